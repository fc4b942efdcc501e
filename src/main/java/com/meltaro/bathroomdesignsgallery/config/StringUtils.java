/*
 * Keys under which values are passed between screens as intent extras.
 */
package com.meltaro.bathroomdesignsgallery.config;

public class StringUtils {

	// Names of intent extras
    public static final String EXTRA_IS_SHOWING_FAVORITES = "IS_SHOWING_FAVORITES";
    public static final String EXTRA_IMAGE_INDEX = "IMAGE_INDEX";
    public static final String EXTRA_SELECTED_CONTACT = "SELECTED_CONTACT";
}
