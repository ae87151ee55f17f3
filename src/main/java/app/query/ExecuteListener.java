/*
 * Runs the SQL typed into the activity's query input when the run button is clicked. It resets the
 * result views, shows the progress dialog, normalises whitespace and picks a path by the
 * statement's first word. A select shows its cursor. A delete reports how many rows went by
 * counting the table before and after. An update executes and then shows the whole table.
 * Everything else goes through executeStatement with a fixed message. Afterwards it hides
 * progress, stamps the current time, calls afterRun and hides the soft keyboard.
 */
package app.query;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lornelor.sqlcompiler.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ExecuteListener
  implements View.OnClickListener
{
    public final MainActivity activity;

    public ExecuteListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Counted on every click, including runs that later fail.
        activity.runCount++;
        activity.startRun();
        activity.applySettings(activity.settings);
        activity.resultLayout.setVisibility(View.INVISIBLE);
        activity.messageText.setText("");
        activity.timeText.setText("");
        // Old result views are removed so each run shows only its own output.
        activity.resultContainer.removeAllViews();
        activity.progressDialog.show();
        // The statement keeps its case, string literals included. Each newline, tab, return
        // or form feed then becomes one space, and runs of spaces are not merged.
        String sql = activity.queryInput.getText().toString().trim();
        sql = sql.replaceAll("[\\n\\t\\r\\f ]", " ");
        // A fresh helper is made on each run, and every branch below reads it through
        // activity.dbHelper.
        activity.dbHelper = new MyDbHelper(activity);

        // the first word decides how the statement is run
        String[] words = sql.split(" ", 2);
        String firstWord = words[0].trim().toLowerCase();
        switch (firstWord)
        {
            case "create":
                activity.executeStatement(sql, "Table create successfully");
                break;
            case "delete":
            {
                activity.messageText.setText("");
                // In "delete from users where id=1", parts[2] is "users"; with fewer than three
                // words the index throws and is caught below.
                String[] parts = sql.split(" ");
                int count;
                try
                {
                    Cursor before = activity.dbHelper.runQuery("select * from " + parts[2]);
                    count = before.getCount();
                    before.close();
                }
                catch (Exception e)
                {
                    Log.d("table", "not found");
                    // A missing table or too few words leave the before-count at 0.
                    count = 0;
                }
                try
                {
                    SQLiteDatabase readableDatabase = activity.dbHelper.getReadableDatabase();
                    readableDatabase.execSQL(sql);
                    readableDatabase.close();
                    Cursor after = activity.dbHelper.runQuery("select * from " + parts[2]);
                    int remaining = after.getCount();
                    after.close();
                    // For example, 10 rows before and 7 after gives "3 row deleted".
                    activity.messageText.setText(count - remaining + " row deleted");
                }
                catch (Exception e)
                {
                    activity.messageText.setText(e.getMessage());
                }
                break;
            }
            case "insert":
                activity.executeStatement(sql, "Row inserted successfully");
                break;
            case "select":
                activity.messageText.setText("");
                try
                {
                    // rawQuery executes the select; errors from running it or from showing the
                    // cursor both end up as the message text.
                    Cursor cursor = activity.dbHelper.getReadableDatabase().rawQuery(sql, null);
                    try
                    {
                        activity.showCursor(cursor);
                    }
                    catch (Exception e)
                    {
                        activity.messageText.setText(e.getMessage());
                    }
                }
                catch (Exception e)
                {
                    activity.messageText.setText(e.getMessage());
                }
                break;
            case "update":
            {
                // Runs the update with an empty message, then shows the table's full contents; in
                // "update users set a=1", parts[1] is "users".
                activity.executeStatement(sql, "");
                String[] parts = sql.split(" ");
                try
                {
                    Cursor cursor = activity.dbHelper.runQuery("select * from " + parts[1]);
                    try
                    {
                        activity.showCursor(cursor);
                    }
                    catch (Exception e)
                    {
                        activity.messageText.setText(e.getMessage());
                    }
                }
                catch (Exception e)
                {
                    activity.messageText.setText(e.getMessage());
                }
                break;
            }
            case "drop":
                activity.executeStatement(sql, "Table drop successfully");
                break;
            case "alter":
                activity.executeStatement(sql, "Table alter successfully");
                break;
            default:
                // Unrecognised keywords are still executed, and a toast also asks for a proper
                // query.
                activity.executeStatement(sql, "");
                Toast.makeText(activity, "Please write proper query", Toast.LENGTH_SHORT).show();
                break;
        }

        // Called after every branch, so progress is hidden whether the statement succeeded or not.
        activity.hideProgress();
        Date currentTime = new Date();
        // "hh" with "a" gives a 12-hour clock with an AM/PM marker, formatted in the default
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss a");
        String time = sdf.format(currentTime);
        activity.timeText.setText("Current excecution time " + time);

        activity.afterRun();
        // Uses the root layout's window token to close the keyboard that was open for the query
        // input.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.rootLayout
                .getApplicationWindowToken(), 0);
    }
}
