/*
 * Holds app-wide constants: the display name, the crash-report recipient and the debug switch that
 * gates logging.
 */
package com.meltaro.bathroomdesignsgallery.config;

public class Constants {
	public static final String APP_NAME = "Bathroom Designs Gallery";
	public static final String CRASH_REPORT_EMAIL_ID = "crashreports@example.com"; 

	// Settings
	public static final boolean DEBUG = true;
}
