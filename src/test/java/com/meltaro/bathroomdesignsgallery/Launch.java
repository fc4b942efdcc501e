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
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class);
		intent.putExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, Boolean.getBoolean("favorites"));
		intent.putExtra(StringUtils.EXTRA_IMAGE_INDEX, Integer.getInteger("index", 0));
		GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
		print(activity);
		if (Boolean.getBoolean("back")) {
			activity.onBackPressed();
			print(activity);
		}
	}

	static void print(GalleryActivity activity) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		} else {
			ImageView imageView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			int resId = shadowOf(imageView.getDrawable()).getCreatedFromResId();
			System.out.println("picture: " + activity.getResources().getResourceEntryName(resId));
		}
	}

}
