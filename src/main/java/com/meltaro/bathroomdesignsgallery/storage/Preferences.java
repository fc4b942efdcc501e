/*
 * Wraps one private SharedPreferences file, named from the app name, for reading and writing
 * string values. Every constructor opens the same file, so all instances see the same data
 * whichever context created them.
 */
package com.meltaro.bathroomdesignsgallery.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.meltaro.bathroomdesignsgallery.config.Constants;

public class Preferences {

	public final static String PREFS_PRIVATE = Constants.APP_NAME + "_PREFS_PRIVATE";

	private SharedPreferences prefsPrivate;

	private Activity activity = null;
	private Context context = null;

	// Constructor
	public Preferences(Activity thisActivity) {

		this.activity = thisActivity;
		prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}
	public Preferences(Context context) {
		this.context = context;
		prefsPrivate = this.context.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}
	public Preferences(PreferenceActivity thisActivity) { 

		this.activity = thisActivity;
		prefsPrivate = activity.getSharedPreferences(PREFS_PRIVATE, Context.MODE_PRIVATE);
	}

	// Get value from App SharePrefs

	public String getValue(String keyValue, String defualtValue) {

		// Returns defualtValue when the key has never been stored.
		String setting = prefsPrivate.getString(keyValue, defualtValue);
		return setting;
	}

	public void putValue(String keyValue, String strValue) {

		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putString(keyValue, strValue);
		// commit() writes synchronously on the calling thread before putValue returns.
		prefsPrivateEditor.commit();

	}

}
