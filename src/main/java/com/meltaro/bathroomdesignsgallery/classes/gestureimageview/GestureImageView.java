/*
 * Keeps the picture's placement as a translation (x, y) and one uniform scale, and moveBy rebuilds
 * the image matrix from all three on every change before reporting the new position. Every touch
 * event goes to a scale detector and a fling detector before the one-finger drag logic runs. A
 * fling becomes a FlingAnimation that runAnimation drives once a frame. A later touch-down clears
 * the current animation, so a finger stops a running fling.
 */
package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Moves its picture with one finger and zooms it with two; a fling runs a FlingAnimation that
 * moves it on frame by frame. The GestureImageViewListener hears each touch-down point, each new
 * position and each new scale.
 */
public class GestureImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private float x, y, scale = 1f;
	private float lastX, lastY;
	private boolean dragging;
	private Animation animation;
	private long lastFrame;

	private GestureImageViewListener listener;

	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector flingDetector;

	public GestureImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Zooms about the fingers' focus, which stays where it is on the screen.
				scale *= factor;
				// Scale has to change before moveBy, because moveBy rebuilds the matrix from it.
				// Example: with x = 0, focus 100 and factor 2, the move is -100, so image point
				// 100 lands at 2*100 - 100 = 100, still under the fingers.
				moveBy((detector.getFocusX() - x) * (1 - factor), (detector.getFocusY() - y) * (1 - factor));
				if (listener != null) {
					listener.onScale(scale);
				}
				return true;
			}
		});
		flingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				FlingAnimation fling = new FlingAnimation();
				fling.setVelocityX(velocityX);
				fling.setVelocityY(velocityY);
				fling.setListener(new FlingAnimationListener() {
					public void onMove(float dx, float dy) {
						moveBy(dx, dy);
					}

					public void onComplete() {

					}
				});
				runAnimation(fling);
				return true;
			}
		});
	}

	public void setGestureImageViewListener(GestureImageViewListener listener) {
		this.listener = listener;
	}

	/**
	 * Calls animation.update once a frame until it returns false or another animation or touch
	 * takes its place.
	 */
	public void runAnimation(final Animation animation) {
		// The stored animation keeps the loop alive, because each frame checks that it is still
		// the current one. A later runAnimation, or a touch-down that sets it to null, stops it at
		// its next frame.
		this.animation = animation;
		lastFrame = SystemClock.uptimeMillis();
		postOnAnimation(new Runnable() {
			public void run() {
				long now = SystemClock.uptimeMillis();
				if (GestureImageView.this.animation == animation
						&& animation.update(GestureImageView.this, now - lastFrame)) {
					lastFrame = now;
					postOnAnimation(this);
				}
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both detectors see every event, including the ones the switch ignores, so they can
		// follow a gesture across the whole stream.
		scaleDetector.onTouchEvent(event);
		flingDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			animation = null;
			dragging = true;
			if (listener != null) {
				listener.onTouch(event.getX(), event.getY());
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			// A second finger zooms; the drag ends until all fingers lift.
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging) {
				moveBy(event.getX() - lastX, event.getY() - lastY);
			}
			break;
		}
		// These are recorded after every event, so the next ACTION_MOVE delta runs from the last
		// event seen, not from where the drag began; getX reads the first pointer.
		lastX = event.getX();
		lastY = event.getY();
		// Returning true claims the gesture, so the view keeps receiving the rest of its events.
		return true;
	}

	private void moveBy(float dx, float dy) {
		x += dx;
		y += dy;
		matrix.setScale(scale, scale);
		matrix.postTranslate(x, y);
		setImageMatrix(matrix);
		if (listener != null) {
			listener.onPosition(x, y);
		}
	}

}
