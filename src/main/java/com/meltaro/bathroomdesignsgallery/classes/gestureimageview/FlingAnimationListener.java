/*
 * Callback contract that receives the distance moved on each fling step, and then a completion
 * notice.
 */
package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

public interface FlingAnimationListener {
	public void onMove(float x, float y);

	public void onComplete();
}
