/*
 * Launches GalleryActivity through Launch and checks three outcomes: the picture at an index, the
 * alert when there are no favourites, and the exit question on back.
 */
package com.meltaro.bathroomdesignsgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.meltaro.bathroomdesignsgallery.dialogs.AppAlertTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

	@Test
	public void showsThePictureAtTheIndex() {
		GalleryActivity activity = Launch.launch(false, 1);
		// The gallery list starts at img_1, so index 1 is img_2.
		assertEquals(R.drawable.img_2, Launch.shownPicture(activity));
	}

	@Test
	public void noFavoriteAlertsAndOkFinishes() {
		// A fresh test database holds no favourites, so the alert path runs.
		GalleryActivity activity = Launch.launch(true, 0);
		assertEquals("No favourite pictures yet.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Showing the alert does not finish the activity; only its OK does.
		assertFalse(activity.isFinishing());
		AppAlertTest.click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAsksToExitAndNoKeepsTheApp() {
		GalleryActivity activity = Launch.launch(false, 0);
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Confirm to close application?", shadowOf(dialog).getMessage());
		// No must close the dialog and leave the activity running.
		AppAlertTest.click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

}
