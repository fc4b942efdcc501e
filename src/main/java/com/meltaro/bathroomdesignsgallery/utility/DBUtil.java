/*
 * Builds lists of drawable resource IDs for the gallery. One list comes from image names stored in
 * the favorites table; the other comes from probing the numbered drawables img_1, img_2 and so on.
 * Names that do not resolve to a drawable in the app's package are skipped.
 */
package com.meltaro.bathroomdesignsgallery.utility;

import android.app.Activity;
import android.database.Cursor;

import com.meltaro.bathroomdesignsgallery.storage.DBConnection;

import java.util.ArrayList;

public class DBUtil
{
	public static final String prefix = "img_";
	
	public static ArrayList<Integer> getFavoriteImagesIdentifiers(Activity activity)
	{
		int resID;
		
		ArrayList<Integer> arrLstImages=new ArrayList<Integer>();
		
		DBConnection db=new DBConnection(activity);
		
		String sFavoritesQuery="SELECT * FROM tblFavorites";
		
		db.open();
		Cursor recordSet=db.executeQuery(sFavoritesQuery);
		if(recordSet!=null){
			
			while(recordSet.moveToNext()){
				// Column index 1 holds the drawable name; getIdentifier returns 0 when no drawable
				// matches, and such rows are dropped.
				String sImageID=recordSet.getString(1);
				
				resID = activity.getResources().getIdentifier(sImageID, "drawable", activity.getPackageName());

				if (resID != 0)
				{
					arrLstImages.add(resID);
				}
			}
			recordSet.close();
		}
		db.close();
		
		return arrLstImages;
	}
	
	public static ArrayList<Integer> getImagesIdentifiers(Activity activity)
	{
		int resID;
		int imgnum = 1;
		
		ArrayList<Integer> arrLstImages = new ArrayList<Integer>();
		
		// Collect img_1, img_2, ... until the first missing drawable
		do
		{
			// The loop stops at the first gap: with img_1, img_2 and img_4 present, it ends at
			// img_3 and returns two IDs.
			String id = prefix + imgnum;
			
			resID = activity.getResources().getIdentifier(id,
					"drawable", activity.getPackageName());

			if (resID != 0)
			{
				arrLstImages.add(resID);
			}
			
			imgnum++;
		} while (resID != 0);
		
		return arrLstImages;
	}

}
