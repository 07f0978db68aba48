/*
 * Checks the same three paths for showPanels and Panels. A tap before the interstitial stub has
 * loaded goes straight to Panels. A tap with an ad loaded waits for the posted dismissal, and Up
 * returns to MainActivity.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class showPanelsTest {
    @Test
    public void tapBeforeTheAdHasLoadedOpensPanelsAtOnce() {
        // Only create() is called, so the test expects no loaded ad at the time of the tap.
        showPanels activity = Robolectric.buildActivity(showPanels.class).create().get();
        activity.findViewById(R.id.showpanelbtn).performClick();
        assertEquals(Panels.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAnAdLoadedPanelsOpensWhenTheAdIsDismissed() {
        showPanels activity = Robolectric.buildActivity(showPanels.class).setup().get();
        activity.findViewById(R.id.showpanelbtn).performClick();
        // Showing the ad defers the start; the stub's dismissal callback runs at idle(), and it is
        // that callback that opens Panels.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Panels.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upOpensMainActivity() {
        showPanels activity = Robolectric.buildActivity(showPanels.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
