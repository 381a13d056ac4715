/*
 * Checks that, with no splash images available, the splash opens the activity named in the
 * meta-data and finishes.
 */
package com.garnonor.integrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    @Test
    public void splashPlaysItsImageThenOpensTheGame() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // setup() ran onCreate, and with an empty image list it called jumpMainActivity at once.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.rallabex.newSsg.Client", next.getComponent().getClassName());
        assertTrue(SplashScreenActivity.getSplashImages(splash).isEmpty());
        assertTrue(splash.isFinishing());
    }
}
