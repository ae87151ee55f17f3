package app.query;

import android.view.View;

public final class ReloadListener
  implements View.OnClickListener
{
  public final SavedQueryAdapter adapter;

  public ReloadListener(SavedQueryAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view)
  {
    // Reloads with the adapter's own vibrate setting.
    adapter.vibrate(adapter.vibrateEnabled);
  }
}
