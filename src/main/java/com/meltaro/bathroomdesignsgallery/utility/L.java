/*
 * Static logging facade over android.util.Log that drops every message unless Constants.DEBUG is
 * true. One family of methods tags entries with a given class's fully qualified name; the other
 * uses the shared TAG string. The Exception overloads render the full stack trace into a string
 * and log it through the matching error method, so the same debug check still applies.
 */
package com.meltaro.bathroomdesignsgallery.utility;

import android.util.Log;

import com.meltaro.bathroomdesignsgallery.config.Constants;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class L {
	/**
	 * Public and non-final, so assigning it changes the tag for all later TAG-based calls.
	 */
	public static String TAG = "Bathroom Designs Gallery";
	/**
	 * DEBUG is a compile-time constant, so changing it takes a rebuild.
	 */
	private static boolean CAN_LOG = Constants.DEBUG;

	/**
	 * Private constructor: the class is used only through its static methods.
	 */
	private L() {

	}

	// Log utils functions with Class object
	public static void debug(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.d(clazz.getName(), message);
		}
	}

	public static void info(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.i(clazz.getName(), message);
		}
	}

	public static void warn(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message);
		}
	}

	public static void warn(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(clazz.getName(), message, t);
		}
	}

	public static void error(Class<?> clazz, String message) {
		if (CAN_LOG) {
			Log.e(clazz.getName(), message);
		}
	}

	public static void error(Class<?> clazz, String message, Throwable t) {
		if (CAN_LOG) {
			Log.e(clazz.getName(), message, t);
		}
	}

	/**
	 * Java picks this overload over the Throwable one whenever the argument's static type is
	 * Exception. The trace string is built even when logging is off, and error() then discards it.
	 */
	public static void error(Class<?> clazz, String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		error(clazz, stacktrace);
	}

	// Log utils functions with Custom Tag
	public static void log(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void debug(String message) {
		if (CAN_LOG) {
			Log.d(TAG, message);
		}
	}

	public static void info(String message) {
		if (CAN_LOG) {
			Log.i(TAG, message);
		}
	}

	public static void warn(String message) {
		if (CAN_LOG) {
			Log.w(TAG, message);
		}
	}

	public static void warn(String message, Throwable t) {
		if (CAN_LOG) {
			Log.w(TAG, message, t);
		}
	}

	public static void error(String message) {
		if (CAN_LOG) {
			Log.e(TAG, message);
		}
	}

	public static void error(String message, Throwable t) {
		if (CAN_LOG) {
			Log.e(TAG, message, t);
		}
	}

	public static void error(String message, Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		error(stacktrace);
	}

	public static void error(Exception ex) {
		Writer result = new StringWriter();
		PrintWriter printWriter = new PrintWriter(result);
		ex.printStackTrace(printWriter);
		String stacktrace = result.toString();
		printWriter.close();
		error(stacktrace);
	}

}
