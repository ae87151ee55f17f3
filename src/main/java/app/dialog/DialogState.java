/*
 * Keeps the rate dialog's shared state. There are two static fields: the current editor's
 * StoreState and the list of dialogs on screen. A private SharedPreferences record holds three
 * keys: "done", "dismissed" and "remindAt". showIfDue reads the record to decide whether to build
 * a dialog. recordDismiss, scheduleReminder and markDone write to it. Because the fields are
 * static, they outlive any single screen until something clears them.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.lornelor.sqlcompiler.R;

import java.util.ArrayList;

/**
 * The rate dialog: the screen that shows it, the dialogs shown, and its record, kept in
 * SharedPreferences, of whether it is done and when it may be shown again.
 */
public final class DialogState {

    /**
     * The screen that opens the store page; MainActivityListener is the one kind.
     */
    public interface StoreState {
    }

    /** Runs of one editor before the dialog is due. */
    public static final int RUNS = 5;
    /** How long "later" puts the dialog off: three days. */
    public static final long REMIND_AFTER = 3 * 24 * 60 * 60 * 1000L;

    /**
     * Holds the current editor's StoreState. Nothing in this class reads it. It is static, so the
     * screen it refers to stays reachable until it is set to null.
     */
    public static StoreState state;
    /**
     * Dialogs currently tracked as shown. showIfDue will not build another while this list holds
     * one, so whatever closes a dialog must also remove it from here.
     */
    public static final ArrayList<Dialog> dialogs = new ArrayList<>();

    /**
     * All keys live in one private preferences file. Every method here reads and writes the same
     * store through this call.
     */
    public static SharedPreferences record(Context context) {
        return context.getSharedPreferences("rate_dialog", Context.MODE_PRIVATE);
    }

    /** Notes when the dialog was put off. */
    public static void recordDismiss(Context context) {
        record(context).edit().putLong("dismissed", System.currentTimeMillis()).apply();
    }

    /** Puts the next showing REMIND_AFTER past the recorded dismissal. */
    public static void scheduleReminder(Context context) {
        SharedPreferences record = record(context);
        // Reads "dismissed", so recordDismiss must run first. Without a recorded dismissal, the
        // default 0 gives remindAt = 259,200,000 ms after the epoch, which is long past, and the
        // dialog is due again at once.
        record.edit().putLong("remindAt", record.getLong("dismissed", 0) + REMIND_AFTER).apply();
    }

    /** A done dialog is never shown again. */
    public static void markDone(Context context, boolean done) {
        record(context).edit().putBoolean("done", done).apply();
    }

    /**
     * Shows the dialog when it is due: not done, not put off until later, none showing, and at
     * least RUNS runs.
     */
    public static void showIfDue(Context context, int runs) {
        SharedPreferences record = record(context);
        // Any one of these conditions skips the dialog. For example, with runs = 4 it returns even
        // when the record is empty. With runs = 5, a remindAt one hour ahead still holds it back.
        if (record.getBoolean("done", false) || runs < RUNS || !dialogs.isEmpty()
                || System.currentTimeMillis() < record.getLong("remindAt", 0)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, new StoreLinkListener(context))
                .setNegativeButton(R.string.no_thanks, new RateListener(context))
                .setNeutralButton(R.string.later, new RetryDialogListener(context))
                .setOnCancelListener(new CancelDialogListener(context))
                .setOnDismissListener(new DismissDialogListener())
                .show();
        // Tracking the dialog here is what stops later runs from stacking a second copy on top of
        // this one.
        dialogs.add(dialog);
    }
}
