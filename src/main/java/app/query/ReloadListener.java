package app.query;

import android.view.View;

public final class ReloadListener
  implements View.OnClickListener
{
  public final SavedQueryAdapter owner;

  public ReloadListener(SavedQueryAdapter owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view)
  {
    SavedQueryAdapter adapter = this.owner;
    // Reloads with the adapter's own vibrate setting.
    adapter.vibrate(adapter.vibrateEnabled);
  }
}
