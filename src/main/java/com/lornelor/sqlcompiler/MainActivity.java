/*
 * Runs the SQL editor screen. onCreate wires up the views, keyword completion, the progress dialog
 * and the run button, and registers a MainActivityListener as the rate dialog's state. A run goes
 * through the methods here in order. startRun buzzes, then executeStatement or showCursor fill the
 * message or the result table. hideProgress closes the progress dialog on the main thread.
 * afterRun saves the statement as a saved query, closes the database and asks DialogState whether
 * the rate dialog is due. The vibrate flag is reloaded from default preferences on every resume.
 */
package com.lornelor.sqlcompiler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.dialog.DialogState;
import app.query.ExecuteListener;
import app.query.HideProgressRunnable;
import app.query.MainActivityListener;
import app.query.MyDbHelper;
import app.query.QueryDatabase;
import app.query.ResultsDismissListener;
import app.query.SpaceTokenizer;

/**
 * The editor: the run button (ExecuteListener) runs the typed statement on mydb.db and the
 * results area shows its outcome.
 */
public class MainActivity extends AppCompatActivity
{
    /**
     * The run count passed to DialogState.showIfDue. Nothing in this class changes it, so whatever
     * runs statements must raise it for the dialog ever to become due.
     */
    public int runCount;
    /**
     * Reloaded from default preferences in onResume. Defaults to true when the key is absent.
     */
    public boolean vibrate;
    public SharedPreferences settings;
    public View rootLayout, resultLayout;
    public TextView messageText, timeText;
    public ViewGroup resultContainer;
    public ProgressDialog progressDialog;
    public MultiAutoCompleteTextView queryInput;
    /**
     * onCreate never assigns this. It must be set before executeStatement or afterRun runs, since
     * both call it directly.
     */
    public MyDbHelper dbHelper;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootLayout = findViewById(R.id.rootLayout);
        resultLayout = findViewById(R.id.resultLayout);
        messageText = findViewById(R.id.messageText);
        timeText = findViewById(R.id.timeText);
        resultContainer = findViewById(R.id.resultContainer);

        //completes SQL keywords word by word
        queryInput = findViewById(R.id.queryInput);
        // Offers the sqlKeywords array as suggestions. Together with SpaceTokenizer, completion
        // works on the current space-separated word, not on the whole text.
        queryInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line,
                getResources().getStringArray(R.array.sqlKeywords)));
        queryInput.setTokenizer(new SpaceTokenizer());
        //a saved query opened from SavedQueries
        String query = getIntent().getStringExtra("query");
        if (query != null)
        {
            queryInput.setText(query);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getText(R.string.running));
        // Whatever happens after the progress dialog closes is handled by ResultsDismissListener,
        // so it follows hideProgress.
        progressDialog.setOnDismissListener(new ResultsDismissListener(this));
        findViewById(R.id.runButton).setOnClickListener(new ExecuteListener(this));

        settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Registers this screen as the rate dialog's state. The static field keeps this activity
        // referenced until AppState.reset clears it.
        DialogState.state = new MainActivityListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reading the settings on each resume means a change made in SettingsActivity takes effect
        // as soon as the user returns.
        applySettings(settings);
    }

    public void applySettings(SharedPreferences settings)
    {
        vibrate = settings.getBoolean("vibrate", true);
    }

    //buzzes for the run when vibrate is on
    public void startRun()
    {
        if (vibrate)
        {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // A single 20 ms pulse at default strength.
            vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    //runs one statement: the message on success, the database's error text on failure
    public void executeStatement(String sql, String message)
    {
        try
        {
            // Any exception's message replaces the success text. For example, a misspelt CREATE
            // shows the database's "syntax error" text.
            dbHelper.getWritableDatabase().execSQL(sql);
            messageText.setText(message);
        }
        catch (Exception e)
        {
            messageText.setText(e.getMessage());
        }
    }

    //shows the rows as a table, column names first, and closes the cursor
    public void showCursor(Cursor cursor)
    {
        // The header row comes first, then one row per result row. Every column is read as a
        // string. For two students this builds rollno|name, 1|james, 2|anna.
        addRow(cursor.getColumnNames());
        while (cursor.moveToNext())
        {
            String[] values = new String[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++)
            {
                values[i] = cursor.getString(i);
            }
            addRow(values);
        }
        // The cursor is consumed here and closed, so callers must not reuse it afterwards.
        cursor.close();
    }

    private void addRow(String[] values)
    {
        TableRow row = new TableRow(this);
        for (String value : values)
        {
            TextView cell = new TextView(this);
            cell.setText(value);
            // 24 px of right padding is the only gap between columns.
            cell.setPadding(0, 0, 24, 0);
            row.addView(cell);
        }
        resultContainer.addView(row);
    }

    public void hideProgress()
    {
        // Posting to the main looper lets this be called from any thread. The progress dialog is
        // then changed only on the UI thread.
        new Handler(Looper.getMainLooper()).post(new HideProgressRunnable(this));
    }

    //keeps the statement as a saved query under its first word, closes this run's database, then
    //shows the rate dialog when due
    public void afterRun()
    {
        // An empty or whitespace-only editor saves nothing, but the database close and the dialog
        // check still run.
        String sql = queryInput.getText().toString().trim();
        if (!sql.isEmpty())
        {
            QueryDatabase queries = new QueryDatabase(this);
            // queriesduplicate is unique, so the same text is kept once
            queries.insertQuery(sql.split("\\s+", 2)[0].toLowerCase(), sql, sql);
            queries.close();
        }
        // Closing here means each run reopens the database through getWritableDatabase.
        dbHelper.close();
        // The dialog check comes last, after the database is closed, so the dialog can open over a
        // finished run.
        DialogState.showIfDue(this, runCount);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.openSavedQueries)
        {
            startActivity(new Intent(this, SavedQueries.class));
            //SavedQueries opens a new editor on its way back
            finish();
            return true;
        }
        if (item.getItemId() == R.id.openSettings)
        {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
