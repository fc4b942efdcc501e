/*
 * launch builds GalleryActivity from an intent that carries the two extras and runs it to the
 * resumed state, while shownPicture and print read back what the screen shows. The other tests
 * reuse launch and shownPicture.
 */
package com.meltaro.bathroomdesignsgallery;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltaro.bathroomdesignsgallery.config.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command, not a test: Robolectric plays the device and launches GalleryActivity from
 * an Intent with the command line's extras, as a launcher or `am start` would, then prints what
 * the screen shows.
 * mvn -q test -Dtest=Launch [-Dfavorites=true] [-Dindex=1] [-Dback=true]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		// Boolean.getBoolean is true only when the system property is "true", ignoring case, and a
		// missing index property gives 0.
		GalleryActivity activity = launch(Boolean.getBoolean("favorites"), Integer.getInteger("index", 0));
		print(activity);
		if (Boolean.getBoolean("back")) {
			activity.onBackPressed();
			// Printing again reports the exit dialog, which is now showing, instead of the
			// picture.
			print(activity);
		}
	}

	static GalleryActivity launch(boolean favorites, int index) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
				.putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, favorites)
				.putExtra(StringUtils.EXTRA_IMAGE_INDEX, index);
		// setup() runs create, start and resume and makes the activity visible, so onCreate's
		// alert or content view is already in place on return.
		return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
	}

	/** The drawable resource that the content view's picture was made from. */
	static int shownPicture(GalleryActivity activity) {
		// The first child of the content frame is the view passed to setContentView, here the
		// GestureImageView.
		ImageView imageView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return shadowOf(imageView.getDrawable()).getCreatedFromResId();
	}

	static void print(GalleryActivity activity) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// A dismissed dialog is ignored, so once the alert is gone the picture is printed.
		if (dialog != null && dialog.isShowing()) {
			System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		} else {
			System.out.println("picture: " + activity.getResources().getResourceEntryName(shownPicture(activity)));
		}
	}

}
