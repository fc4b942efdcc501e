/*
 * Picks the list from DBUtil according to the favourites extra, then hands the resource id at the
 * requested index to a GestureImageView that becomes the whole content view. An empty list shows
 * an AppAlert instead, and only its OK finishes the activity.
 */
package com.meltaro.bathroomdesignsgallery;

import android.app.Activity;
import android.os.Bundle;

import com.meltaro.bathroomdesignsgallery.classes.gestureimageview.GestureImageView;
import com.meltaro.bathroomdesignsgallery.config.StringUtils;
import com.meltaro.bathroomdesignsgallery.dialogs.AppAlert;
import com.meltaro.bathroomdesignsgallery.dialogs.ExitAlert;
import com.meltaro.bathroomdesignsgallery.utility.DBUtil;

import java.util.ArrayList;

/**
 * Launcher: shows the gallery's or the favourites' picture at EXTRA_IMAGE_INDEX in a
 * GestureImageView; back asks whether to close the app.
 */
public class GalleryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isShowingFavorites = getIntent().getBooleanExtra(StringUtils.EXTRA_IS_SHOWING_FAVORITES, false);
		int index = getIntent().getIntExtra(StringUtils.EXTRA_IMAGE_INDEX, 0);
		// Both lists hold drawable resource ids, so the chosen entry goes straight to
		// setImageResource.
		ArrayList<Integer> images = isShowingFavorites ? DBUtil.getFavoriteImagesIdentifiers(this)
				: DBUtil.getImagesIdentifiers(this);
		if (images.isEmpty()) {
			new AppAlert(this, "No favourite pictures yet.") {
				@Override
				public void okClickListener() {
					finish();
				}
			};
			// Returning here leaves no content view set, so the alert is the only thing on screen
			// until OK.
			return;
		}
		GestureImageView imageView = new GestureImageView(this);
		// index must lie within the list; when the extra is absent it is 0, the first picture.
		imageView.setImageResource(images.get(index));
		setContentView(imageView);
	}

	@Override
	public void onBackPressed() {
		new ExitAlert(this);
	}

}
