/*
 * Binds a list of SavedQuery rows to recycle_list rows in a RecyclerView. Each bind sets the query
 * text and attaches listeners for running, deleting and tapping the row. It then hands the text to
 * SqlHighlighter for coloring. The listeners receive the adapter itself, so they can reach its
 * context, list and stored vibrate flag. The vibrate method gives a 20 ms buzz only when the flag
 * it is given is true.
 */
package app.query;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lornelor.sqlcompiler.R;

import java.util.ArrayList;

public class SavedQueryAdapter extends RecyclerView.Adapter {
    public final ArrayList<SavedQuery> queries;
    public final Context context;
    public boolean vibrateEnabled;

    public SavedQueryAdapter(Context context, ArrayList<SavedQuery> queries, boolean vibrateEnabled) {
        this.context = context;
        this.queries = queries;
        new QueryDatabase(this.context);
        this.vibrateEnabled = vibrateEnabled;
    }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_list, parent, false);
            return new QueryViewHolder(itemView);
        }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QueryViewHolder viewHolder = (QueryViewHolder) holder;
        // The position indexes straight into the list, so it must stay in step with getItemCount.
        SavedQuery currentQuery = queries.get(position);
        viewHolder.queryText.setText(currentQuery.sql);
        viewHolder.runButton.setOnClickListener(new OpenInAppListener(this, viewHolder));
        viewHolder.deleteButton.setOnClickListener(new DeleteQueryListener(this, viewHolder, position));
        viewHolder.rowLayout.setOnClickListener(new VibrateListener(this));
        // The text is read back from the TextView rather than from currentQuery.sql, so the
        // highlighter works on exactly what is displayed.
        String str = viewHolder.queryText.getText().toString();
        SpannableString spannableStr = new SpannableString(str);

        new SqlHighlighter(viewHolder.queryText, spannableStr, str);
    }

    @Override
    public int getItemCount() {
        return queries.size();
    }

    public void vibrate(boolean vibrateEnabled) {
        long milliseconds = 20;
        if(vibrateEnabled) {
            Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
            // API 26 and above take a VibrationEffect with the default amplitude. Older versions
            // take the duration in milliseconds directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milliseconds);
            }
        }
    }
}
