/*
 * Exercises each AppAlert constructor through Recorder, which overrides every callback to log
 * which one fired, then taps the dialog the way a user would. JUnit makes a new instance for each
 * test, so calls starts empty each time.
 */
package com.meltaro.bathroomdesignsgallery.dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppAlertTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final List<String> calls = new ArrayList<>();

	/** Taps the latest dialog's button and runs what the tap posts. */
	public static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs the handlers the tap posts, so the callbacks have fired before the test
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private class Recorder extends AppAlert {
		Recorder(Context context, String msg) {
			super(context, msg);
		}

		Recorder(Context context, String sMsgCode, String msg, boolean isYesNoAlert) {
			super(context, sMsgCode, msg, isYesNoAlert);
		}

		Recorder(Context context, String sMsg, String[] items) {
			super(context, sMsg, items);
		}

		Recorder(Context context, String msg, String sType) {
			super(context, msg, sType);
		}

		@Override
		public void okClickListener(String value) {
			calls.add("ok " + value);
		}

		@Override
		public void okClickListener(int pos) {
			calls.add("ok " + pos);
		}

		@Override
		public void okClickListener() {
			calls.add("ok");
		}

		@Override
		public void cancelClickListener() {
			calls.add("cancel");
		}
	}

	@Test
	public void messageOkCallsOk() {
		new Recorder(activity, "Saved");
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("[ok]", calls.toString());
	}

	@Test
	public void yesNoWithCodeTitlesAndAnswers() {
		new Recorder(activity, "E12", "Delete?", true);
		// When a code is given, the title is the app name, then " : ", then the code.
		assertEquals(AppAlert.APP_NAME + " : E12", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(AlertDialog.BUTTON_POSITIVE);
		// A second alert is needed because the first one is gone after its positive tap.
		new Recorder(activity, "E12", "Delete?", true);
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("[ok, cancel]", calls.toString());
	}

	@Test
	public void listPassesTheTappedIndex() {
		new Recorder(activity, "Pick", new String[] { "a", "b", "c" });
		// The tapped item's index, not its text, reaches okClickListener(int).
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals("[ok 2]", calls.toString());
	}

	@Test
	public void numberKeepsFiveDigitsAndPassesThem() {
		Recorder alert = new Recorder(activity, "How many?", AppAlert.TYPE_INPUT_NUMBER);
		alert.input.setText("1234567");
		click(AlertDialog.BUTTON_POSITIVE);
		// Seven digits are typed, but only the first five reach okClickListener(String).
		assertEquals("[ok 12345]", calls.toString());
	}

}
