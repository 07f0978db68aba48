/*
 * Checks ShowGame against the in-memory Firestore stub, with a "gamename" extra. Of the
 * GuessingJodi documents, only the chosen game's gameank is shown, both before and after a later
 * write for another game. The Message and GameDate texts appear, backthome leads to MainActivity,
 * and a destroyed screen takes no later Message.
 */
package com.zenlerio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowGameTest {
    @Before
    public void emptyDatabase() {
        FirebaseFirestore.getInstance().terminate();
    }

    @Test
    public void showsOnlyTheChosenGamesGuessAndTheSharedTexts() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // Two games are written before launch. With the extra set to KALYAN, spGame must show "12
        // 27" and not MILAN DAY's "45 90".
        db.collection("GuessingJodi").add(Map.of("gamename", "KALYAN", "gameank", "12 27"));
        db.collection("GuessingJodi").add(Map.of("gamename", "MILAN DAY", "gameank", "45 90"));
        db.collection("Message").add(Map.of("message", "Play safe"));
        db.collection("GameDate").add(Map.of("todaygame", "16-12-2026"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowGame.class).putExtra("gamename", "KALYAN");
        ShowGame activity = Robolectric.buildActivity(ShowGame.class, intent).setup().get();
        // A third game, also not KALYAN, is added after launch. After idle(), spGame must still
        // read "12 27", so a non-matching change does not overwrite it.
        db.collection("GuessingJodi").add(Map.of("gamename", "MAIN BAZAR", "gameank", "38 83"));
        shadowOf(Looper.getMainLooper()).idle();

        // The title is the "gamename" extra itself.
        assertEquals("KALYAN", ((TextView) activity.findViewById(R.id.gtitle)).getText().toString());
        assertEquals("12 27", ((TextView) activity.findViewById(R.id.spGame)).getText().toString());
        assertEquals("Play safe", ((TextView) activity.findViewById(R.id.admessage)).getText().toString());
        assertEquals("16-12-2026", ((TextView) activity.findViewById(R.id.todayDate)).getText().toString());

        activity.findViewById(R.id.backthome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aClosedScreenStopsFollowingTheMessage() {
        // This uses the same extra as the test above, and the screen is destroyed before anything
        // is written.
        ActivityController<ShowGame> controller = Robolectric.buildActivity(ShowGame.class, new Intent(RuntimeEnvironment.getApplication(), ShowGame.class).putExtra("gamename", "KALYAN")).setup();
        TextView text = controller.get().findViewById(R.id.admessage);
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("Message").add(Map.of("message", "Later"));
        shadowOf(Looper.getMainLooper()).idle();
        // No Message document existed at launch, and the one added later came after destroy, so
        // the text stays empty.
        assertEquals("", text.getText().toString());
    }
}
