/*
 * Checks Panels against the in-memory Firestore stub. Documents present before launch fill the
 * title and the showGame text, and a later title document replaces the shown title once the looper
 * drains. The backtohome button leads to MainActivity, and a destroyed screen ignores later
 * writes.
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

@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    @Before
    public void emptyDatabase() {
        // Resets the shared stub database so that every collection starts empty in each test.
        FirebaseFirestore.getInstance().terminate();
    }

    @Test
    public void showsTheChartLiveAndTheButtonGoesHome() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("heropaneltitle").add(Map.of("message", "Panel March"));
        db.collection("heropanelchart").add(Map.of("message", "123 456 789"));
        Panels activity = Robolectric.buildActivity(Panels.class).setup().get();
        TextView title = activity.findViewById(R.id.gpsTitle);
        assertEquals("Panel March", title.getText().toString());
        // The chart text is read from the view with id showGame, the id the Panels layout uses for
        // it.
        assertEquals("123 456 789", ((TextView) activity.findViewById(R.id.showGame)).getText().toString());

        // This is a second document in the same collection. The stub reports only the new document
        // as changed, so the title becomes "Panel April" rather than staying "Panel March".
        db.collection("heropaneltitle").add(Map.of("message", "Panel April"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Panel April", title.getText().toString());

        activity.findViewById(R.id.backtohome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedScreenStopsFollowingTheChart() {
        ActivityController<Panels> controller = Robolectric.buildActivity(Panels.class).setup();
        TextView text = controller.get().findViewById(R.id.gpsTitle);
        // The screen is destroyed before anything is written to heropaneltitle, so its listener is
        // gone when "Later" arrives.
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("heropaneltitle").add(Map.of("message", "Later"));
        shadowOf(Looper.getMainLooper()).idle();
        // The title stays empty because the collection had no document at launch and nothing
        // reached the screen afterwards.
        assertEquals("", text.getText().toString());
    }
}
