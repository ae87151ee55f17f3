/*
 * Clears the app's static rate-dialog state, so a finished editor and its dialogs are no longer
 * referenced.
 */
package com.lornelor.sqlcompiler;

import app.dialog.DialogState;

/**
 * The shared (static) state that outlives a finished MainActivity.
 */
public final class AppState {

    /**
     * Lets go of the rate dialog's state: the finished MainActivity and the dialogs it showed.
     */
    public static void reset() {
        // Setting this to null drops the static reference to the editor's listener, which would
        // otherwise keep the finished activity reachable.
        DialogState.state = null;
        DialogState.dialogs.clear();
    }
}
