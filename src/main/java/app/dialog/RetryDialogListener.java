/*
 * A button click records a dismissal and then schedules a reminder through DialogState, using the
 * stored context; the pressed button is ignored.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.query.MainActivityListener;

public final class RetryDialogListener
  implements DialogInterface.OnClickListener
{
  public final Context context;

  public RetryDialogListener(Context context)
  {
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int  which)
  {
    DialogState.StoreState storeState = DialogState.state;

    if (storeState != null)
    {
      MainActivityListener listener = (MainActivityListener) storeState;
    }

    // Same two calls, in the same order, as on cancel, so this button and cancelling end in the
    // same state.
    DialogState.recordDismiss(context);
    DialogState.scheduleReminder(context);
  }
}
