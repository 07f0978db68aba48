/*
 * Builds ChooseGame under Robolectric and checks both of its exits: a tap on a row starts AdReward
 * with that row's text, and Up starts MainActivity.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ChooseGameTest {
    @Test
    public void tapOnAGameOpensAdRewardForIt() {
        ChooseGame activity = Robolectric.buildActivity(ChooseGame.class).setup().get();
        ListView list = activity.findViewById(R.id.gamelist);
        // Position 1 is read from the list itself, so the test holds for whatever the games array
        // contains, as long as it has at least two entries.
        String game = (String) list.getItemAtPosition(1);
        // performItemClick calls the listener directly with a null view, which onItemClick does
        // not use.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdReward.class.getName(), next.getComponent().getClassName());
        assertEquals(game, next.getStringExtra("gamename"));
    }

    @Test
    public void upOpensMainActivity() {
        ChooseGame activity = Robolectric.buildActivity(ChooseGame.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
