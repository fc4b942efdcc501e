package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

/**
 * Listener for GestureImageView relative zoom positions.
 */
public interface ZoomAnimationListener {
	/**
	 * Called with the scale and relative x and y coordinates of
	 * GestureImageView while zooming.
	 */
	public void onZoom(float scale, float x, float y);

	/**
	 * Carries no final values; keep the last onZoom arguments if they are needed.
	 */
	public void onComplete();
}
