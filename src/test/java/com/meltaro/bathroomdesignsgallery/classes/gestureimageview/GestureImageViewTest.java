/*
 * Drives GestureImageView with synthetic touch events and records, through its listener, every
 * reported position and the latest scale. touch stamps each event 10 ms after the one before, on
 * the clock the view's animations read, so the detectors and frame timing see regular intervals.
 * The fling rule is also tested on its own by calling FlingAnimation.update with fixed frame
 * times.
 */
package com.meltaro.bathroomdesignsgallery.classes.gestureimageview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import com.meltaro.bathroomdesignsgallery.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GestureImageViewTest {

	private GestureImageView view;
	private final List<float[]> positions = new ArrayList<>();
	private float lastScale = 1f;
	private long time;

	@Before
	public void showImg1() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		view = new GestureImageView(activity);
		view.setImageResource(R.drawable.img_1);
		activity.setContentView(view);
		view.setGestureImageViewListener(new GestureImageViewListener() {
			public void onTouch(float x, float y) {
			}

			public void onPosition(float pX, float pY) {
				positions.add(new float[] { pX, pY });
			}

			public void onScale(float scale) {
				lastScale = scale;
			}
		});
		// Starting from the current uptime keeps event times in step with SystemClock, which
		// runAnimation uses for its frame deltas.
		time = SystemClock.uptimeMillis();
	}

	/** Dispatches one event of fingers at xs[i], ys[i], 10 ms after the one before. */
	private void touch(int action, float[] xs, float[] ys) {
		PointerProperties[] properties = new PointerProperties[xs.length];
		PointerCoords[] coords = new PointerCoords[xs.length];
		for (int i = 0; i < xs.length; i++) {
			properties[i] = new PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = ys[i];
		}
		time += 10;
		// Down time and event time are equal for every event, both precisions are 1 and the
		// remaining fields are 0.
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private float[] position() {
		return positions.get(positions.size() - 1);
	}

	@Test
	public void oneFingerMovesThePicture() {
		touch(MotionEvent.ACTION_DOWN, new float[] { 100 }, new float[] { 100 });
		touch(MotionEvent.ACTION_MOVE, new float[] { 130 }, new float[] { 80 });
		// The position starts at 0,0, so the drag from (100,100) to (130,80) reports (30,-20).
		assertEquals(30f, position()[0], 0.01f);
		assertEquals(-20f, position()[1], 0.01f);
	}

	@Test
	public void twoFingersPinchingOutwardsZoomIn() {
		touch(MotionEvent.ACTION_DOWN, new float[] { 200 }, new float[] { 300 });
		// The pointer index goes into the action's index bits, which marks the second finger as
		// the one that went down.
		int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(pointerDown, new float[] { 200, 500 }, new float[] { 300, 300 });
		for (int step = 1; step <= 5; step++) {
			// Each step widens the fingers by 40, taking them from 300 apart to 500 apart, so the
			// scale factor goes above 1.
			touch(MotionEvent.ACTION_MOVE, new float[] { 200 - 20 * step, 500 + 20 * step }, new float[] { 300, 300 });
		}
		assertTrue("scale " + lastScale, lastScale > 1f);
	}

	@Test
	public void aFlingGoesOnOverFramesAfterTheFingerLifts() {
		touch(MotionEvent.ACTION_DOWN, new float[] { 100 }, new float[] { 100 });
		// The finger moves to 140, 180 and 220, which is 40 pixels every 10 ms and fast enough to
		// fling on ACTION_UP.
		for (float xy = 140; xy <= 220; xy += 40) {
			touch(MotionEvent.ACTION_MOVE, new float[] { xy }, new float[] { xy });
		}
		touch(MotionEvent.ACTION_UP, new float[] { 220 }, new float[] { 220 });
		int lifted = positions.size();
		long liftTime = SystemClock.uptimeMillis();
		// Idling the main looper runs the posted frames until the fling stops posting them.
		shadowOf(Looper.getMainLooper()).idle();
		int stopped = positions.size();
		assertTrue(stopped - lifted > 5);
		assertTrue(SystemClock.uptimeMillis() - liftTime > 50);
		// The drag alone ends at 120, so anything beyond that comes from the fling.
		assertTrue(position()[0] > 120 && position()[1] > 120);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Another second adds no positions, which shows the fling had already finished.
		assertEquals(stopped, positions.size());
	}

	@Test
	public void flingRuleMovesByVelocityTimesSecondsAndEndsAtTheThreshold() {
		final List<String> calls = new ArrayList<>();
		FlingAnimation fling = new FlingAnimation();
		fling.setVelocityX(1000);
		fling.setVelocityY(11);
		fling.setListener(new FlingAnimationListener() {
			public void onMove(float x, float y) {
				calls.add("move " + x);
			}

			public void onComplete() {
				calls.add("complete");
			}
		});
		assertTrue(fling.update(view, 16));
		// 1000 px/s over 16 ms moves the picture 16 pixels.
		assertEquals("move 16.0", calls.get(0));
		// Velocity is now 950 and 10.45: one more update leaves 9.93 in y, below the threshold.
		assertEquals(false, fling.update(view, 1000));
		// The second move is 950 px/s over a full second, and complete follows in the same update
		// that returns false.
		assertEquals("[move 16.0, move 950.0, complete]", calls.toString());
	}

}
