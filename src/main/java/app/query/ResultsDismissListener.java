/*
 * Makes the activity's result layout visible when the attached dialog is dismissed, so results
 * show again however the dialog closes.
 */
package app.query;

import android.content.DialogInterface;
import android.view.View;

import com.lornelor.sqlcompiler.MainActivity;

public final class ResultsDismissListener
  implements DialogInterface.OnDismissListener
{
  public final MainActivity activity;

  public ResultsDismissListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    this.activity.resultLayout.setVisibility(View.VISIBLE);
  }
}
