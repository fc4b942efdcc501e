/*
 * Checks that a value put through one Preferences instance can be read by a fresh one, and that a
 * key never set returns the caller's default.
 */
package com.meltaro.bathroomdesignsgallery.storage;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void instancesShareValuesAndUnsetKeysGiveTheDefault() {
		Context context = RuntimeEnvironment.getApplication();
		new Preferences(context).putValue("sort", "newest");
		assertEquals("newest", new Preferences(context).getValue("sort", "oldest"));
		// "never" is not written anywhere, so the default comes back.
		assertEquals("none", new Preferences(context).getValue("never", "none"));
	}

}
