/*
 * Checks when the rate dialog appears and how each way of closing it changes later runs. Every
 * test first clears the static DialogState through AppState.reset, since static fields carry over
 * between tests. runs performs real editor runs, so the run count and the dialog check follow the
 * app's own path. The tests cover the following. It appears once after five runs. Rate opens two
 * store links and ends the dialog for good, as does No thanks. Later and cancel put it off by
 * REMIND_AFTER, so it is due again once remindAt has passed. Going to saved queries and back
 * leaves no static reference to a finished editor.
 */
package com.lornelor.sqlcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import app.dialog.DialogState;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    private MainActivity activity;

    /** Static state outlives the editors of other tests, as it outlives a finished editor. */
    @Before
    public void start() {
        // The reset comes before the new editor is built. Otherwise a leftover dialog in
        // DialogState.dialogs would block showIfDue for this test.
        AppState.reset();
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Runs a statement n times from the editor and returns the rate dialog if one is showing. */
    private AlertDialog runs(int n) {
        for (int i = 0; i < n; i++) {
            activity.queryInput.setText("pragma user_version = 1");
            activity.findViewById(R.id.runButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the first tracked dialog is returned. Null means none has been shown.
        return DialogState.dialogs.isEmpty() ? null : (AlertDialog) DialogState.dialogs.get(0);
    }

    private void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOnceAfterFiveRuns() {
        // Four runs are below RUNS. The fifth makes the dialog due. Three more runs leave the list
        // at one, because a dialog is still showing.
        assertNull(runs(4));
        AlertDialog dialog = runs(1);
        assertTrue(dialog.isShowing());
        runs(3);
        assertEquals(1, DialogState.dialogs.size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStoreAndEndsTheDialog() {
        click(runs(5), DialogInterface.BUTTON_POSITIVE);
        Set<String> links = new HashSet<>();
        // Drains every started activity. Both store intents must be view actions, and the set of
        // their addresses is compared.
        for (Intent store; (store = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            links.add(store.getDataString());
        }
        assertEquals(Set.of("https://play.google.com/store/apps/details?id=com.lornelor.sqlcompilerpro",
                "market://details?id=com.lornelor.sqlcompiler"), links);
        assertTrue(DialogState.dialogs.isEmpty());
        // After Rate, five further runs show nothing, because the record is marked done.
        assertNull(runs(5));
    }

    @Test
    public void noThanksEndsTheDialog() {
        click(runs(5), DialogInterface.BUTTON_NEGATIVE);
        assertNull(runs(5));
    }

    /** Not shown on the next runs, due again three days after it was put off. */
    private void assertPutOffForThreeDays() {
        long putOff = System.currentTimeMillis();
        assertNull(runs(5));
        long remindAt = DialogState.record(activity).getLong("remindAt", 0);
        // The dismissal happened just before putOff was read, so remindAt should sit within one
        // second below putOff + REMIND_AFTER.
        assertTrue(remindAt > putOff - 1000 + DialogState.REMIND_AFTER && remindAt <= putOff + DialogState.REMIND_AFTER);
        // three days on (the app reads the wall clock, which Robolectric leaves alone)
        DialogState.record(activity).edit().putLong("remindAt", System.currentTimeMillis() - 1).commit();
        assertTrue(runs(1).isShowing());
    }

    @Test
    public void laterPutsItOff() {
        click(runs(5), DialogInterface.BUTTON_NEUTRAL);
        assertPutOffForThreeDays();
    }

    @Test
    public void cancelPutsItOffLikeLater() {
        // Cancelling, as with the back key, takes its own listener path but should produce the
        // same three-day delay.
        runs(5).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertPutOffForThreeDays();
    }

    @Test
    public void backFromSavedQueriesLeavesNoFinishedEditorBehind() {
        runs(5);
        shadowOf(activity).clickMenuItem(R.id.openSavedQueries);
        SavedQueries screen = Robolectric.buildActivity(SavedQueries.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Coming back from saved queries must clear both static fields, so neither the finished
        // editor nor its dialog is kept.
        screen.onBackPressed();
        assertNull(DialogState.state);
        assertTrue(DialogState.dialogs.isEmpty());
    }
}
