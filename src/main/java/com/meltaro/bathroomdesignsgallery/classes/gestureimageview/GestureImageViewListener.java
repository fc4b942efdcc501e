/*
 * Callback contract that reports the view's touch coordinates, its position changes and its scale
 * changes.
 */
package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

public interface GestureImageViewListener {
	public void onTouch(float x, float y);

	public void onPosition(float pX, float pY);

	public void onScale(float scale);
}
