/*
 * Checks Jodiya against the in-memory Firestore stub. A title written before launch is shown once
 * setup is done, and a chart written later appears after the looper drains. Up starts
 * MainActivity, and a destroyed screen takes no later updates.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class JodiyaTest {
    @Before
    public void emptyDatabase() {
        // terminate() drops the process-wide stub database, so getInstance() returns an empty one
        // in each test and no documents leak between tests.
        FirebaseFirestore.getInstance().terminate();
    }

    @Test
    public void showsTheChartLiveAndUpGoesHome() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("herojodititle").add(Map.of("message", "Jodi March"));
        // The title was added before the screen existed, so it arrives in the listener's first
        // snapshot; the next assertion shows that snapshot has been delivered by the time setup()
        // returns.
        Jodiya activity = Robolectric.buildActivity(Jodiya.class).setup().get();
        TextView title = activity.findViewById(R.id.gjTitle);
        TextView chart = activity.findViewById(R.id.jodiChart);
        assertEquals("Jodi March", title.getText().toString());
        // Nothing has been written to herojodichart yet, so the chart text stays empty.
        assertEquals("", chart.getText().toString());

        db.collection("herojodichart").add(Map.of("message", "12 34 56"));
        // The stub posts the new snapshot to the main looper, so the chart changes only after
        // idle().
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12 34 56", chart.getText().toString());
        // The chart write matches only the chart query, so the title keeps its text.
        assertEquals("Jodi March", title.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedScreenStopsFollowingTheChart() {
        ActivityController<Jodiya> controller = Robolectric.buildActivity(Jodiya.class).setup();
        TextView text = controller.get().findViewById(R.id.jodiChart);
        // destroy() runs onDestroy, which removes both listeners before the later write.
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("herojodichart").add(Map.of("message", "Later"));
        shadowOf(Looper.getMainLooper()).idle();
        // The chart stays empty: the collection was empty at launch, and the removed listener gets
        // no snapshot for "Later".
        assertEquals("", text.getText().toString());
    }
}
