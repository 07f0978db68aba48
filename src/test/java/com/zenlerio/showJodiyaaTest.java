/*
 * Checks how showJodiyaa leads to Jodiya around an interstitial from the ads stub, which loads and
 * is dismissed only when the main looper runs. With no ad loaded, a tap opens Jodiya at once. With
 * an ad loaded, Jodiya opens only after the ad is dismissed, and Up goes to MainActivity.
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
public class showJodiyaaTest {
    @Test
    public void tapBeforeTheAdHasLoadedOpensJodiyaAtOnce() {
        // Only create() is called. The test relies on the stub's load callback, posted to the main
        // looper, not having run yet.
        showJodiyaa activity = Robolectric.buildActivity(showJodiyaa.class).create().get();
        activity.findViewById(R.id.showjodibtn).performClick();
        assertEquals(Jodiya.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withAnAdLoadedJodiyaOpensWhenTheAdIsDismissed() {
        showJodiyaa activity = Robolectric.buildActivity(showJodiyaa.class).setup().get();
        activity.findViewById(R.id.showjodibtn).performClick();
        // The tap itself starts nothing; the stub posts the dismissal, which runs at idle() and
        // only then leads to Jodiya.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jodiya.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upOpensMainActivity() {
        showJodiyaa activity = Robolectric.buildActivity(showJodiyaa.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
