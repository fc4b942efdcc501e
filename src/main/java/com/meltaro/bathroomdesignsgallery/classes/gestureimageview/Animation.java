/*
 * Declares the per-step update contract for animations that act on a GestureImageView.
 */
package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

public interface Animation {
	boolean update(GestureImageView view, long deltaClock);
}
