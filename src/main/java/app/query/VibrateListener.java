/*
 * Makes a tap on a view buzz through the adapter's vibrate method, using the adapter's own current
 * setting.
 */
package app.query;

import android.view.View;

public final class VibrateListener
  implements View.OnClickListener
{
  public final SavedQueryAdapter adapter;

  public VibrateListener(SavedQueryAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    // Buzzes with the adapter's own vibrate setting.
    adapter.vibrate(adapter.vibrateEnabled);
  }
}
