/*
 * Drives the settings screen under Robolectric the way a user reaches it. Each test opens it from
 * the editor's menu through open(), finds preference rows by their shown title through row(),
 * clicks them, and checks the result in the default shared preferences, the vibrator shadow or the
 * next started intent. The editor and the settings activity run in one application context, so a
 * setting changed on one screen is read by the other.
 */
package com.lornelor.sqlcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh editor.
     * setupActivity carries it through create, start and resume, so its options menu is ready for
     * open().
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    /** Opens Settings from the editor's menu, as a user does. */
    private SettingsActivity open() {
        // The click only records the intent; Robolectric does not launch the target activity. So
        // the intent is read back here, and the settings activity is built from it by hand.
        shadowOf(main).clickMenuItem(R.id.openSettings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs any work still posted to the main looper before the rows are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The rows of the preference list, by the title they show. */
    private static View row(SettingsActivity settings, String title) {
        RecyclerView list = settings.findViewById(androidx.preference.R.id.recycler_view);
        // A recycler view that is not attached to a window has no child rows until it is measured
        // and laid out. Only laid-out children are searched, so the 1000 by 2000 box must be tall
        // enough to hold every row a test asks for.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(android.R.id.title);
            if (title.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // Throwing instead of returning null makes a missing or renamed title fail the test at the
        // lookup itself.
        throw new AssertionError("no row " + title);
    }

    @Test
    public void showsTheThreeEntries() {
        SettingsActivity settings = open();
        List<String> titles = new ArrayList<>();
        // Each row() call throws if its title is missing, so reaching the assertion already means
        // all three rows are shown.
        for (String title : new String[] {"Vibrate", "Privacy policy", "Pro version"}) {
            titles.add(((TextView) row(settings, title).findViewById(android.R.id.title)).getText().toString());
        }
        assertEquals(List.of("Vibrate", "Privacy policy", "Pro version"), titles);
    }

    @Test
    public void vibrateOffStopsTheBuzzOfARun() {
        SettingsActivity settings = open();
        row(settings, "Vibrate").performClick();
        // The default passed here is true, so the check passes only if the click stored false
        // under vibrate.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("vibrate", true));

        // The test relies on onResume to pick up the changed preference before the run button is
        // clicked.
        main.onResume();
        main.queryInput.setText("pragma user_version = 1");
        main.findViewById(R.id.runButton).performClick();
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertFalse(shadowOf(vibrator).isVibrating());

        // A second click turns vibration back on. The query text set earlier stays in the field,
        // so this run needs no new setText.
        row(settings, "Vibrate").performClick();
        main.onResume();
        main.findViewById(R.id.runButton).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void policyAndProOpenTheirLinks() {
        SettingsActivity settings = open();
        row(settings, "Privacy policy").performClick();
        // The intent is read from the settings activity's shadow, because the preference starts it
        // from that activity, not from the editor.
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/privacy", policy.getDataString());
        row(settings, "Pro version").performClick();
        Intent pro = shadowOf(settings).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.queryapppro", pro.getDataString());
    }

    @Test
    public void theUpArrowLeadsToTheEditor() {
        SettingsActivity settings = open();
        // Only the home-as-up bit is tested, so other display flags may also be set.
        assertTrue((settings.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // the host navigates up to this parent; Robolectric does not carry that out
        assertEquals(MainActivity.class.getName(), settings.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
