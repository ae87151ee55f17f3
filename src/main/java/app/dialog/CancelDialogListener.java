/*
 * When the dialog is cancelled, records a dismissal and then schedules a reminder through the
 * shared DialogState, both using the context given at construction.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.query.MainActivityListener;

public final class CancelDialogListener
  implements DialogInterface.OnCancelListener
{
  public final Context context;

  public CancelDialogListener(Context context)
  {
    this.context = context;
  }

  @Override
  public final void onCancel(DialogInterface dialog)
  {
    DialogState.StoreState storeState = DialogState.state;

    if (storeState != null)
    {
      MainActivityListener listener = (MainActivityListener) storeState;
    }

    // The dismissal is recorded first and the reminder scheduled second, whether or not
    // DialogState.state is set.
    DialogState.recordDismiss(this.context);
    DialogState.scheduleReminder(this.context);
  }
}
