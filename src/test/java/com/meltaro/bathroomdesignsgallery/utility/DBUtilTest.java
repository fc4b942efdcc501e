/*
 * Checks DBUtil's two lists: the gallery's drawable ids and the favourites read from the database.
 */
package com.meltaro.bathroomdesignsgallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.meltaro.bathroomdesignsgallery.R;
import com.meltaro.bathroomdesignsgallery.storage.DBConnection;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class DBUtilTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void galleryIsImg1ToTheFirstMissing() {
		// The project's drawables are img_1 to img_3, and they come back in that order.
		assertEquals(Arrays.asList(R.drawable.img_1, R.drawable.img_2, R.drawable.img_3),
				DBUtil.getImagesIdentifiers(activity));
	}

	@Test
	public void favoritesAreTheStoredNamesThatHaveADrawable() {
		// Counting close-guard errors before and after the read shows whether it left its cursor
		// open.
		int openResources = ShadowCloseGuard.getErrors().size();
		assertTrue(DBUtil.getFavoriteImagesIdentifiers(activity).isEmpty());
		assertEquals("the cursor is closed", openResources, ShadowCloseGuard.getErrors().size());
		// Robolectric gives each test an empty database, which is why the first read found no
		// favourites.
		SQLiteDatabase db = new DBConnection(activity).getWritableDatabase();
		for (String name : new String[] { "img_3", "img_1", "img_9" }) {
			// id is left out, and because it is an INTEGER PRIMARY KEY SQLite fills it in.
			db.execSQL("INSERT INTO tblFavorites (imageID) VALUES (?)", new Object[] { name });
		}
		List<Integer> favorites = DBUtil.getFavoriteImagesIdentifiers(activity);
		// img_9 has no drawable and is dropped; comparing sets ignores order, and the size check
		// catches any extras.
		assertEquals(new HashSet<>(Arrays.asList(R.drawable.img_3, R.drawable.img_1)), new HashSet<>(favorites));
		assertEquals(2, favorites.size());
	}

}
