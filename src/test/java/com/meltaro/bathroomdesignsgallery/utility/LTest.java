/*
 * Reads L's output back from Robolectric's captured log to check tags, levels and messages.
 */
package com.meltaro.bathroomdesignsgallery.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LTest {

	@Test
	public void errorWithExceptionLogsItsStackTraceUnderTag() {
		L.error("failed", new IllegalStateException("broken"));
		List<LogItem> logs = ShadowLog.getLogsForTag(L.TAG);
		assertEquals(Log.ERROR, logs.get(0).type);
		// The logged message is the exception's stack trace, starting with its class and message
		// and including a frame from this test.
		assertTrue(logs.get(0).msg.startsWith("java.lang.IllegalStateException: broken"));
		assertTrue(logs.get(0).msg.contains("at " + LTest.class.getName()));
	}

	@Test
	public void debugByClassLogsUnderItsFullName() {
		L.debug(DBUtil.class, "loaded");
		// The class's full name is used as the tag, so the log is looked up by that name.
		LogItem item = ShadowLog.getLogsForTag(DBUtil.class.getName()).get(0);
		assertEquals(Log.DEBUG, item.type);
		assertEquals("loaded", item.msg);
	}

}
