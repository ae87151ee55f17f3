package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.query.MainActivityListener;

public final class CancelDialogListener
  implements DialogInterface.OnCancelListener
{
  public final Context context;

  public CancelDialogListener(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public final void onCancel(DialogInterface paramDialogInterface)
  {
    // A non-null state of any type other than MainActivityListener throws ClassCastException here.
    DialogState.StoreState localStoreState = DialogState.state;

    if (localStoreState != null)
    {
      MainActivityListener listener = (MainActivityListener) localStoreState;
    }

    // Cancelling takes the same steps as the retry button, in the same order.
    DialogState.recordDismiss(this.context);
    DialogState.scheduleReminder(this.context);
  }
}
