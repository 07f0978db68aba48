/*
 * Checks that the package's launch intent resolves to MainActivity and that each of its three
 * buttons starts its own section screen.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensHomeWhoseButtonsOpenTheSections() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zenlerio");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // buttons[i] pairs with screens[i]. getNextStartedActivity consumes one intent per call,
        // so each check sees only the start caused by that click.
        int[] buttons = {R.id.choosegamebtn, R.id.jodibtn, R.id.panelbtn};
        Class<?>[] screens = {ChooseGame.class, showJodiyaa.class, showPanels.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
