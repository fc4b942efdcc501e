package com.meltaro.bathroomdesignsgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltaro.bathroomdesignsgallery.config.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	private GalleryActivity launch(boolean favorites, int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
				.putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, favorites)
				.putExtra(StringUtils.EXTRA_IMAGE_INDEX, index);
		return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsThePictureAtTheIndex() {
		GalleryActivity activity = launch(false, 1);
		ImageView imageView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.img_2, shadowOf(imageView.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void noFavoriteAlertsAndOkFinishes() {
		GalleryActivity activity = launch(true, 0);
		assertEquals("No favourite pictures yet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertFalse(activity.isFinishing());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksToExitAndNoKeepsTheApp() {
		GalleryActivity activity = launch(false, 0);
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm to close application?", shadowOf(dialog).getMessage());
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

}
