/*
 * Drives the editor the way a user does, by typing a statement and tapping run. It then idles the
 * main looper so posted work, such as hiding the progress dialog, completes. The tests check the
 * message text for each kind of statement, the database's own error text, and the result table
 * read cell by cell from the result container. They also cover word-by-word keyword completion,
 * saving of each run statement under its lower-cased first word, and a statement passed in through
 * the "query" extra. Each test method gets its own activity, because JUnit creates a new test
 * instance per method.
 */
package com.lornelor.sqlcompiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.query.QueryDatabase;
import app.query.SavedQuery;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Built once per test instance, so every test starts from a freshly created and resumed
     * editor.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /** Types the statement into the editor and taps run, as a user does. */
    private String run(String sql) {
        activity.queryInput.setText(sql);
        activity.findViewById(R.id.runButton).performClick();
        // hideProgress posts to the main looper. Without this idle the progress dialog would still
        // be showing when the message is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.messageText.getText().toString();
    }

    /** The result table, a list of cells a row. */
    private List<List<String>> table() {
        List<List<String>> rows = new ArrayList<>();
        // Each TableRow is one result row. The first row holds the column names.
        for (int r = 0; r < activity.resultContainer.getChildCount(); r++) {
            TableRow row = (TableRow) activity.resultContainer.getChildAt(r);
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
            rows.add(cells);
        }
        return rows;
    }

    @Test
    public void createInsertAlterAndDropReportSuccessAndTheRunEndsCleanly() {
        assertEquals("Table create successfully", run("CREATE TABLE student (rollno INT, name VARCHAR)"));
        // After a run, the progress dialog is closed, the results area is visible and the timing
        // line is filled.
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        assertTrue(activity.timeText.getText().toString().startsWith("Current excecution time "));
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is also expected to be hidden after a run.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        assertEquals("Row inserted successfully", run("INSERT INTO student VALUES (1, 'james')"));
        assertEquals("Table alter successfully", run("ALTER TABLE student ADD marks INT"));
        assertEquals("Table drop successfully", run("DROP TABLE student"));
    }

    @Test
    public void aFailingStatementShowsTheDatabaseError() {
        // The texts come straight from the database's exception messages, so only a fragment is
        // matched.
        assertTrue(run("CREATE TABEL student (rollno INT)").contains("syntax error"));
        assertTrue(run("INSERT INTO missing VALUES (1)").contains("no such table: missing"));
    }

    @Test
    public void selectShowsTheRowsUnderTheirColumnNames() {
        run("CREATE TABLE student (rollno INT, name VARCHAR)");
        run("INSERT INTO student VALUES (1, 'james')");
        run("INSERT INTO student VALUES (2, 'anna')");
        // A SELECT leaves the message empty and fills the table.
        assertEquals("", run("SELECT * FROM student"));
        assertEquals(List.of(List.of("rollno", "name"), List.of("1", "james"), List.of("2", "anna")), table());
    }

    @Test
    public void stringValuesKeepTheirCase() {
        run("CREATE TABLE student (name VARCHAR)");
        run("INSERT INTO student VALUES ('James')");
        run("SELECT * FROM student WHERE name = 'James'");
        assertEquals(List.of(List.of("name"), List.of("James")), table());
    }

    @Test
    public void updateRunsThenShowsTheWholeTable() {
        run("CREATE TABLE student (rollno INT, name VARCHAR)");
        run("INSERT INTO student VALUES (1, 'james')");
        run("INSERT INTO student VALUES (2, 'anna')");
        run("UPDATE student SET name = 'ben' WHERE rollno = 2");
        // After an UPDATE the whole table is shown, not just the changed row.
        assertEquals(List.of(List.of("rollno", "name"), List.of("1", "james"), List.of("2", "ben")), table());
    }

    @Test
    public void deleteCountsTheRowsItRemoved() {
        run("CREATE TABLE student (rollno INT)");
        run("INSERT INTO student VALUES (1)");
        run("INSERT INTO student VALUES (2)");
        // The message counts the rows removed: one here. A missing table falls back to the error
        // text.
        assertEquals("1 row deleted", run("DELETE FROM student WHERE rollno = 1"));
        assertTrue(run("DELETE FROM missing").contains("no such table"));
    }

    @Test
    public void anotherFirstWordStillRunsAndAsksForAProperQuery() {
        // A first word outside the known kinds still executes, but the user is also told to write
        // a proper query.
        run("pragma user_version = 3");
        assertEquals("Please write proper query", ShadowToast.getTextOfLatestToast());
        String mydb = activity.getDatabasePath("mydb.db").getPath();
        assertEquals(3, SQLiteDatabase.openDatabase(mydb, null, SQLiteDatabase.OPEN_READONLY).getVersion());
    }

    @Test
    public void theEditorCompletesKeywordsWordByWord() throws Exception {
        activity.queryInput.requestFocus();
        activity.queryInput.setText("select * ");
        activity.queryInput.setSelection(activity.queryInput.length());
        activity.queryInput.getText().append("fr");
        // the filter runs on its own thread
        for (int i = 0; i < 100 && activity.queryInput.getAdapter().getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("FROM", activity.queryInput.getAdapter().getItem(0));
        // what a tap on the suggestion does
        Method replaceText = MultiAutoCompleteTextView.class.getDeclaredMethod("replaceText", CharSequence.class);
        replaceText.setAccessible(true);
        replaceText.invoke(activity.queryInput, "FROM");
        // The tokenizer's trailing space follows the completed keyword.
        assertEquals("select * FROM ", activity.queryInput.getText().toString());
    }

    @Test
    public void aRunStatementIsSavedOnceUnderItsFirstWord() {
        run("CREATE TABLE student (rollno INT)");
        run("CREATE TABLE student (rollno INT)");
        run("pragma user_version = 3");
        QueryDatabase queries = new QueryDatabase(activity);
        List<String> created = new ArrayList<>();
        for (SavedQuery query : queries.queriesByType("create")) {
            created.add(query.sql);
        }
        // The stored "create" list holds an entry with line breaks before the run statement.
        // Running the same CREATE twice adds it only once.
        assertEquals(List.of("CREATE TABLE student (\n rollno INT , \n name VARCHAR , \n class VARCHAR\n) ;",
                "CREATE TABLE student (rollno INT)"), created);
        assertEquals("pragma user_version = 3", queries.queriesByType("pragma").get(0).sql);
    }

    @Test
    public void aSavedQueryOpenedFromTheListIsPutIntoTheEditor() {
        // A saved query reaches the editor through the "query" extra.
        Intent intent = new Intent(activity, MainActivity.class).putExtra("query", "SELECT * FROM student ;");
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("SELECT * FROM student ;", opened.queryInput.getText().toString());
    }
}
