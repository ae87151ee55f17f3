package app.query;

import com.lornelor.sqlcompiler.MainActivity;

import app.dialog.DialogCallbacks;

/**
 * Implements DialogCallbacks.StoreState and keeps only the activity it was built with.
 */
public class MainActivityListener implements DialogCallbacks.StoreState {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }
}
