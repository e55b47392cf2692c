/*
 * Follows the app's start path under Robolectric. It builds whichever activity the package's
 * launch intent names, checks that it is the menu, and clicks its button. It then checks the next
 * started intent, the two transition animations and that the menu is finishing. Last, it builds
 * Metro14 from that same intent to show that the target sets up with its display image.
 */
package com.quavario.quavario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/** The start: the manifest's launcher is the menu, and its one button opens the metronome. */
	@Test
	public void launcherOpensMenuWhoseButtonOpensMetro14() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.quavario.quavario");
		// The class is read from the launch intent rather than named, so the test fails if the
		// manifest's launcher points anywhere else.
		Activity menu = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		assertTrue(menu instanceof MenuActivity);

		menu.findViewById(R.id.buttonMetronome).performClick();

		ShadowActivity shadow = shadowOf(menu);
		Intent next = shadow.getNextStartedActivity();
		assertEquals(Metro14.class.getName(), next.getComponent().getClassName());
		assertEquals(R.animator.animation1, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.animator.animation2, shadow.getPendingTransitionExitAnimationResourceId());
		assertTrue(menu.isFinishing());

		Metro14 metro = Robolectric.buildActivity(Metro14.class, next).setup().get();
		assertNotNull(metro.displayImage);
	}
}
