/*
 * Caches the views of one recycle_list row so SavedQueryAdapter can bind a query without repeated
 * lookups: the text, the run and delete buttons, and the row layout that takes the tap for
 * vibration.
 */
package app.query;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelor.sqlcompiler.R;

public class QueryViewHolder extends RecyclerView.ViewHolder {
    public TextView queryText;
    public ImageButton runButton, deleteButton;
    public LinearLayout rowLayout;

    public QueryViewHolder(View itemView) {
        super(itemView);
        queryText = itemView.findViewById(R.id.savedQueryTextview);
        runButton = itemView.findViewById(R.id.runQueryButton);
        deleteButton = itemView.findViewById(R.id.deleteQueryButton);
        rowLayout = itemView.findViewById(R.id.linearLayout);
    }
}
