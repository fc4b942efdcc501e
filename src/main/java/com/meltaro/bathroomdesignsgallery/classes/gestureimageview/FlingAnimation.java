package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

/**
 * Each update moves by velocity times elapsed seconds, then multiplies velocity by factor.
 * Example: 1000 per second over 16 ms moves 16, and velocity becomes 950.
 */
public class FlingAnimation implements Animation {

	private float	velocityX;
	private float	velocityY;
	private float	factor		= 0.95f;	// friction
	private float	threshold	= 10f;		// minimum velocity and end
											// criteria

	private FlingAnimationListener	listener;

	/**
	 * Calculates based on the velocity and friction the fling.
	 * <p>
	 * Notifies the {@link FlingAnimationListener} and returns true if still
	 * animating, otherwise false;
	 */
	@Override
	public boolean update(GestureImageView view, long deltaClock) {

		float seconds = deltaClock / 1000f;
		float dx = velocityX * seconds;
		float dy = velocityY * seconds;
		velocityX *= factor;
		velocityY *= factor;

		boolean doAnimation;
		// Continues only while both velocity components exceed threshold; with factor 0.95, a
		// velocity of 1000 falls below 10 after about 90 updates.
		if (Math.abs(velocityX) > threshold && Math.abs(velocityY) > threshold)
			doAnimation = true;
		else
			doAnimation = false;
		// The last movement is still delivered before onComplete.
		if (listener != null) {
			listener.onMove(dx, dy);
			if (!doAnimation) {
				listener.onComplete();
			}
		}

		return doAnimation;
	}

	public void setVelocityX(float velocityX) {
		this.velocityX = velocityX;
	}

	public void setVelocityY(float velocityY) {
		this.velocityY = velocityY;
	}

	public void setFactor(float factor) {
		this.factor = factor;
	}

	public void setListener(FlingAnimationListener listener) {
		this.listener = listener;
	}

}
