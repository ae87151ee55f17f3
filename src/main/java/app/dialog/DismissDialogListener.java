/*
 * Empties the shared DialogState.dialogs collection each time the dialog this listener is attached
 * to is dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogState.dialogs.clear();
    }
}
