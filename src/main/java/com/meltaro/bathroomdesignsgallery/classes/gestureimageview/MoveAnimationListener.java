package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

/**
 * Listener for GestureImageView relative move positions.
 */
public interface MoveAnimationListener {
	/**
	 * Called with relative x and y coordinates of GestureImageView on moves.
	 */
	public void onMove(float x, float y);
}
