/*
 * When run, dismisses the activity's progress dialog and then shows the result layout again, which
 * ExecuteListener hides at the start of each run.
 */
package app.query;

import android.view.View;

import com.lornelor.sqlcompiler.MainActivity;

public final class HideProgressRunnable
        implements Runnable
{
  public final MainActivity activity;

  public HideProgressRunnable(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    activity.progressDialog.dismiss();
    activity.resultLayout.setVisibility(View.VISIBLE);
  }
}
