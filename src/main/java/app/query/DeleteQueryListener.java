/*
 * Deletes one saved query when its row is clicked. It removes the matching row from the queries
 * table by the text shown in the holder, drops the entry at the captured position from the
 * adapter's list, refreshes the list and vibrates if enabled.
 */
package app.query;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

public final class DeleteQueryListener
  implements View.OnClickListener
{
  public final SavedQueryAdapter adapter;
  public final QueryViewHolder item;
  /**
   * Captured when the listener was built and used as the index into adapter.queries.
   */
  public final int position;

  public DeleteQueryListener(SavedQueryAdapter adapter, QueryViewHolder item, int position)
  {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View view)
  {
    String query = this.item.queryText.getText().toString();
    SQLiteDatabase writableDatabase = new QueryDatabase(adapter.context).getWritableDatabase();
    writableDatabase.delete("queries", "quueries=?", new String[]{query});
    writableDatabase.close();
    adapter.queries.remove(this.position);
    adapter.notifyDataSetChanged();
    adapter.notifyItemRangeRemoved(this.position, 1);
    adapter.vibrate(adapter.vibrateEnabled);
  }
}
