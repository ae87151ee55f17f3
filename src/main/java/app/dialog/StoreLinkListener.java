/*
 * On click, opens a store web listing through the activity in DialogState.state when set, then
 * opens this app's own market: listing through the stored context. If no app handles market: links
 * it falls back to an http listing, and it finally marks the flow done.
 */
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

  public StoreLinkListener(Context context)
  {
    this.context = context;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    DialogState.StoreState storeState = DialogState.state;

    if (storeState != null)
    {
      MainActivityListener listener = (MainActivityListener) storeState;
      Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lornelor.sqlcompilerpro")); listener.activity.startActivity(intent);
    }

    // Built from the context's package name, so the listing follows whichever package this code
    // runs in.
    String link = "market://details?id=" + this.context.getPackageName();

    if (!TextUtils.isEmpty(null))
    {
      link = null;
    }
    try
    {
      this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
    catch (ActivityNotFoundException e)
    {
      // ActivityNotFoundException means no installed app handles the market scheme, so the same
      // listing is opened as a web page instead.
      this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
    }

    // Reached after either branch above, so the flow is marked done whichever link opened.
    DialogState.markDone(this.context, true);
  }
}
