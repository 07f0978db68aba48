/*
 * Drives AdReward under Robolectric with a fixed game name and checks three things: the name
 * reaches both the toolbar title and the ginfo text, a ShowGame start happens only after the
 * second tap on showGame, and Up leads to ChooseGame.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class AdRewardTest {
    /**
     * Both tests share this intent, which carries the game in the "gamename" extra, as ChooseGame
     * sends it.
     */
    private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdReward.class).putExtra("gamename", "MILAN DAY");

    @Test
    public void onlyAWatchedVideoOpensTheGame() {
        AdReward activity = Robolectric.buildActivity(AdReward.class, intent).create().get();
        assertEquals("MILAN DAY GAME", activity.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) activity.findViewById(R.id.ginfo)).getText().toString().contains("MILAN DAY"));

        // The first tap starts nothing, even after the looper is drained; the stub ad's callbacks
        // run only when idle() executes them.
        activity.findViewById(R.id.showGame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.showGame).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowGame.class.getName(), next.getComponent().getClassName());
        assertEquals("MILAN DAY", next.getStringExtra("gamename"));
        // The game screen replaces AdReward rather than stacking on top of it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upOpensChooseGame() {
        // setup() also takes the activity through start and resume, unlike the create() call in
        // the test above.
        AdReward activity = Robolectric.buildActivity(AdReward.class, intent).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(ChooseGame.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
