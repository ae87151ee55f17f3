/*
 * On a button click, opens a store listing through the activity held in DialogState.state when
 * that state is set, then marks the flow done through DialogState.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.query.MainActivityListener;

public final class RateListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogState.StoreState state = DialogState.state;
        if (state != null) {
            // DialogState.state has to be a MainActivityListener here, or this cast throws
            // ClassCastException.
            MainActivityListener mainActivity = (MainActivityListener) state;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lornelor.sqlcompilerpro"));
            mainActivity.activity.startActivity(intent);
        }

        // Runs even when no state was set and no page was opened, so the flow is marked done
        // either way.
        DialogState.markDone(context, true);
    }

    public RateListener(Context context) {
      this.context = context;
    }
}
