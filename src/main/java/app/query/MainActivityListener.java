package app.query;

import com.lornelor.sqlcompiler.MainActivity;

import app.dialog.DialogState;

/**
 * Implements DialogState.StoreState and keeps only the activity it was built with.
 */
public class MainActivityListener implements DialogState.StoreState {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
