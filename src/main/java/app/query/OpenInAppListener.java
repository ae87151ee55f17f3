/*
 * On click, vibrates if enabled, starts MainActivity with the row's query text in the "query"
 * extra, then finishes the activity held as the adapter's context.
 */
package app.query;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lornelor.sqlcompiler.MainActivity;

public final class OpenInAppListener
  implements View.OnClickListener
{
  public final SavedQueryAdapter adapter;
  public final QueryViewHolder item;

  public OpenInAppListener(SavedQueryAdapter adapter, QueryViewHolder item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    adapter.vibrate(adapter.vibrateEnabled);
    Intent intent = new Intent(adapter.context, MainActivity.class);
    intent.putExtra("query", this.item.queryText.getText().toString());
    // The next step casts adapter.context to Activity, so the adapter must be built with an
    // Activity context or a ClassCastException follows.
    view.getContext().startActivity(intent);
    ((Activity) adapter.context).finish();
  }
}
