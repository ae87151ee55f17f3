package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.query.MainActivityListener;

public final class StoreLinkListener
  implements DialogInterface.OnClickListener
{
  public final Context context;

  public StoreLinkListener(Context paramContext)
  {
    this.context = paramContext;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // A non-null state must be a MainActivityListener, or the cast throws ClassCastException. Its
    // activity then opens the fixed store page.
    DialogState.StoreState localStoreState = DialogState.state;

    if (localStoreState != null)
    {
      MainActivityListener listener = (MainActivityListener) localStoreState;
      Intent iin= new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lornelor.sqlcompilerpro")); listener.activity.startActivity(iin);
    }

    String str1 = "market://details?id=" + this.context.getPackageName();

    if (!TextUtils.isEmpty(null))
    {
      str1 = null;
    }
    // The market link needs an app that handles it; without one, the http page opens instead. If
    // that also finds no activity, the exception escapes and markDone is not reached.
    try
    {
      this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str1)));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
    }

    // Runs after whichever link opened, with true as the flag.
    DialogState.markDone(this.context, true);
  }
}
