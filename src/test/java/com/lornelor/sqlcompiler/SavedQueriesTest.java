package com.lornelor.sqlcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.DialogState;
import app.query.QueryDatabase;

@RunWith(RobolectricTestRunner.class)
public class SavedQueriesTest {

    /** Opens Saved queries from the editor's menu, as a user does. */
    private SavedQueries open() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.queryInput.setText("pragma user_version = 3");
        main.findViewById(R.id.runButton).performClick();
        shadowOf(main).clickMenuItem(R.id.openSavedQueries);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SavedQueries.class.getName(), intent.getComponent().getClassName());
        // Opening the list finishes the editor, so this returns a screen with no live editor
        // behind it.
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(SavedQueries.class, intent).setup().get();
    }

    /** The list of the tab at the position, once the user has moved to it. */
    private static RecyclerView list(SavedQueries screen, int position) {
        ((ViewPager2) screen.findViewById(R.id.main_tabs_pager)).setCurrentItem(position, false);
        // Idling lets the pager create the fragment for the selected tab before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentStateAdapter tags its fragments "f" followed by the item id, which here matches
        // the position.
        RecyclerView list = screen.getSupportFragmentManager().findFragmentByTag("f" + position)
                .requireView().findViewById(R.id.recyclerView);
        // Without a measure and layout pass, the RecyclerView binds no children and getChildAt(0)
        // would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static TextView firstQuery(RecyclerView list) {
        return list.getChildAt(0).findViewById(R.id.savedQueryTextview);
    }

    @Test
    public void eightLabelledTabsListTheirQueriesColoured() {
        SavedQueries screen = open();
        TabLayout tabs = screen.findViewById(R.id.main_tabs);
        String[] labels = {"Create", "Select", "Insert", "Update", "Delete", "Alter", "Drop", "Other"};
        String[] firstWords = {"CREATE", "SELECT", "INSERT", "UPDATE", "DELETE", "ALTER", "DROP", "pragma"};
        assertEquals(8, tabs.getTabCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(labels[i], tabs.getTabAt(i).getText());
            TextView query = firstQuery(list(screen, i));
            assertTrue(query.getText().toString().startsWith(firstWords[i]));
            Spanned coloured = (Spanned) query.getText();
            // At least one foreground span means the row text went through the highlighter.
            assertTrue(coloured.getSpans(0, coloured.length(), ForegroundColorSpan.class).length > 0);
        }
    }

    @Test
    public void runOpensTheQueryInTheEditorAndClosesTheList() {
        SavedQueries screen = open();
        RecyclerView list = list(screen, 1);
        // Tab 1 is Select. Its first entry is sent back as the editor's "query" extra.
        list.getChildAt(0).findViewById(R.id.runQueryButton).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("SELECT * FROM student ;", intent.getStringExtra("query"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deleteRemovesTheQueryFromTheListAndTheDatabase() {
        SavedQueries screen = open();
        RecyclerView list = list(screen, 7);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.deleteQueryButton).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new QueryDatabase(screen).queriesByType("pragma").isEmpty());
    }

    @Test
    public void aTapOnARowBuzzesOnlyWithVibrateOn() {
        SavedQueries screen = open();
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        list(screen, 0).getChildAt(0).performClick();
        assertTrue(shadowOf(vibrator).isVibrating());
        // The buzz lasts 20 ms, the same length as the editor's.
        assertEquals(20, shadowOf(vibrator).getMilliseconds());

        vibrator.cancel();
        // Turning vibrate off in default preferences before the next tab is built. A tap there
        // must leave the vibrator idle.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putBoolean("vibrate", false).commit();
        list(screen, 2).getChildAt(0).performClick();
        assertFalse(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void backAndTheUpArrowReturnToTheEditorAndLetGoOfIt() {
        SavedQueries screen = open();
        // While the list is open, the editor that launched it is still registered as the dialog
        // state.
        assertTrue(DialogState.state != null);
        screen.onBackPressed();
        assertNull(DialogState.state);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());

        SavedQueries again = open();
        // The up arrow arrives as android.R.id.home and behaves like back.
        shadowOf(again).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
