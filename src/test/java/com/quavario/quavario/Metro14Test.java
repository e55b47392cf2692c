/*
 * Drives Metro14 under Robolectric, each test on a fresh activity that the field initializers
 * build and set up. The sound pool is read back by reflection on every use, because a pause and
 * resume can swap it for another object. tap() ties one click to one looping playback of a given
 * clip and returns the picture left on display.
 */
package com.quavario.quavario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Metro14Test {

	private final ActivityController<Metro14> controller = Robolectric.buildActivity(Metro14.class).setup();
	private final Metro14 activity = controller.get();

	private SoundPool pool() {
		return ReflectionHelpers.getField(activity, "soundPool");
	}

	private int shown() {
		return shadowOf(activity.displayImage.getDrawable()).getCreatedFromResId();
	}

	/** Plays the clip that tapping the view starts, checks it loops, and returns the picture shown. */
	private int tap(int viewId, int clipId) {
		activity.findViewById(viewId).performClick();
		// Exactly one playback per clip is expected, so each test taps a given view only once; a
		// loop value of -1 means the clip repeats until stopped.
		List<Playback> plays = shadowOf(pool()).getResourcePlaybacks(clipId);
		assertEquals(1, plays.size());
		assertEquals(-1, plays.get(0).loop);
		return shown();
	}

	@Test
	public void tempoImageLoopsItsClipAndShowsItsPicture() {
		assertEquals(R.drawable.bpm40, tap(R.id.IVimage40, R.raw.metro_14_40));
		assertEquals(R.drawable.bpm208, tap(R.id.IVimage208, R.raw.metro_14_208));
	}

	@Test
	public void lastImageLoopsSilenceAndShowsTheRestPicture() {
		tap(R.id.IVimage120, R.raw.metro_14_120);
		assertEquals(R.drawable.image555, tap(R.id.IVimage210, R.raw.nosound));
	}

	@Test
	public void unlistedViewPlaysNothingAndKeepsThePicture() throws Exception {
		// Passing the display image itself gives onClick a view it has no case for, and the loop
		// below checks that every raw resource stayed silent.
		activity.onClick(activity.displayImage);
		for (Field clip : R.raw.class.getFields()) {
			assertFalse(shadowOf(pool()).wasResourcePlayed(clip.getInt(null)));
		}
		assertEquals(R.drawable.image555, shown());
	}

	@Test
	public void menuButtonOpensMenuAndFinishes() {
		activity.findViewById(R.id.button1).performClick();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
		assertEquals(MenuActivity.class.getName(), next.intent.getComponent().getClassName());
		assertEquals(R.animator.animation1, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.animator.animation2, shadow.getPendingTransitionExitAnimationResourceId());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void tapAfterPauseAndResumePlaysOnANewPool() {
		SoundPool released = pool();
		// The old pool is kept as released after the pause; after the resume the tap must still
		// loop its clip, and on a different pool object.
		controller.pause().resume();
		tap(R.id.IVimage60, R.raw.metro_14_60);
		assertNotSame(released, pool());
	}
}
