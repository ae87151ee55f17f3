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
        MainActivity mainActivity = this.activity;
        mainActivity.runCount++;
        mainActivity.startRun();
        mainActivity.applySettings(mainActivity.settings);
        // Earlier output is cleared and the progress dialog shown before any statement runs.
        mainActivity.resultLayout.setVisibility(View.INVISIBLE);
        mainActivity.messageText.setText("");
        mainActivity.timeText.setText("");
        mainActivity.resultContainer.removeAllViews();
        mainActivity.progressDialog.show();
        // The statement keeps its case, string literals included. Each newline, tab, return
        // or form feed then becomes one space, and runs of spaces are not merged.
        String str = mainActivity.queryInput.getText().toString().trim();
        str = str.replaceAll("[\\n\\t\\r\\f ]", " ");
        mainActivity.dbHelper = new MyDbHelper(mainActivity);

        // the first word decides how the statement is run
        String[] s = str.split(" ", 2);
        // The first word is everything before the first space; input without a space is its own
        // first word.
        String query = s[0].trim().toLowerCase();
        switch (query)
        {
            case "create":
                mainActivity.executeStatement(str, "Table create successfully");
                break;
            case "delete":
            {
                mainActivity.messageText.setText("");
                // The table name is the third word: "delete from users where id=1" gives users.
                String[] parts = str.split(" ");
                int count;
                try
                {
                    // A missing table or too few words leaves the before-count at 0.
                    Cursor before = mainActivity.dbHelper.runQuery("select * from " + parts[2]);
                    count = before.getCount();
                    before.close();
                }
                catch (Exception e)
                {
                    Log.d("table", "not found");
                    count = 0;
                }
                try
                {
                    // The statement runs before the after-count, so if that count fails, the error
                    // text replaces the result.
                    SQLiteDatabase readableDatabase = mainActivity.dbHelper.getReadableDatabase();
                    readableDatabase.execSQL(str);
                    readableDatabase.close();
                    Cursor after = mainActivity.dbHelper.runQuery("select * from " + parts[2]);
                    int remaining = after.getCount();
                    after.close();
                    // Rows before minus rows after, e.g. 5 and 3 gives "2 row deleted".
                    mainActivity.messageText.setText(count - remaining + " row deleted");
                }
                catch (Exception e)
                {
                    mainActivity.messageText.setText(e.getMessage());
                }
                break;
            }
            case "insert":
                mainActivity.executeStatement(str, "Row inserted successfully");
                break;
            case "select":
                mainActivity.messageText.setText("");
                try
                {
                    Cursor cursor = mainActivity.dbHelper.getReadableDatabase().rawQuery(str, null);
                    try
                    {
                        mainActivity.showCursor(cursor);
                    }
                    catch (Exception e)
                    {
                        mainActivity.messageText.setText(e.getMessage());
                    }
                }
                catch (Exception e)
                {
                    mainActivity.messageText.setText(e.getMessage());
                }
                break;
            case "update":
            {
                mainActivity.executeStatement(str, "");
                // The table name is the second word: "update users set ..." gives users, and the
                // whole table is then shown.
                String[] parts = str.split(" ");
                try
                {
                    Cursor cursor = mainActivity.dbHelper.runQuery("select * from " + parts[1]);
                    try
                    {
                        mainActivity.showCursor(cursor);
                    }
                    catch (Exception e)
                    {
                        mainActivity.messageText.setText(e.getMessage());
                    }
                }
                catch (Exception e)
                {
                    mainActivity.messageText.setText(e.getMessage());
                }
                break;
            }
            case "drop":
                mainActivity.executeStatement(str, "Table drop successfully");
                break;
            case "alter":
                mainActivity.executeStatement(str, "Table alter successfully");
                break;
            // An unrecognised first word still has its statement executed before the toast.
            default:
                mainActivity.executeStatement(str, "");
                Toast.makeText(mainActivity, "Please write proper query", Toast.LENGTH_SHORT).show();
                break;
        }

        mainActivity.hideProgress();
        // This is the wall-clock time at completion, 12-hour with AM/PM, not a duration.
        Date currentTime = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd hh:mm:ss a");
        String dt2 = sdf.format(currentTime);
        mainActivity.timeText.setText("Current excecution time " + dt2);

        mainActivity.afterRun();
        // The keyboard is hidden using the root layout's window token.
        InputMethodManager imm = (InputMethodManager) mainActivity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mainActivity.rootLayout
                .getApplicationWindowToken(), 0);
    }
}
