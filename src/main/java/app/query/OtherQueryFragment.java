/*
 * Shows every saved query whose type is none of select, create, insert, update, delete, drop or
 * alter. Unlike the per-type screens, it does not use queriesByType. Instead it runs its own
 * exclusion query on the QueryDatabase connection and copies each row into a SavedQuery. The rest
 * follows the same flow: read the "vibrate" preference (default true), fill a vertical
 * RecyclerView, show it only if rows exist, then close the helper.
 */
package app.query;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornelor.sqlcompiler.R;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

public class OtherQueryFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_other_query, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(requireContext());
        boolean vibrateEnabled = savedSettings.getBoolean("vibrate", true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        QueryDatabase database = new QueryDatabase(requireContext());
        SQLiteDatabase db = database.getReadableDatabase();
        ArrayList<SavedQuery> queries = new ArrayList();
        // The two literals join with no space before the second AND, but SQLite still reads it as
        // a separate token because the closing quote ends the string. Rows whose querytype is null
        // are not returned, since <> on null is never true.
        String sql = "select * from queries where querytype <> 'select' AND querytype <> 'create' AND querytype <> 'insert'" +
                "AND querytype <> 'update' AND querytype <> 'delete' AND querytype <> 'drop' AND querytype <> 'alter' ";
        Cursor cursor = db.rawQuery(sql, null);
        // Columns are read by position: 0 is the type, 1 the query text, 2 the unique column. This
        // matches the column order of the CREATE TABLE in QueryDatabase, which select * depends
        // on.
        if (cursor.moveToFirst()) {
            do {
                String queryType = cursor.getString(0);
                String query = cursor.getString(1);
                String duplicate = cursor.getString(2);
                queries.add(new SavedQuery(queryType, query, duplicate));
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the adapter is built, so the adapter only ever sees the
        // copied list.
        cursor.close();
        if(queries.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            SavedQueryAdapter adapter = new SavedQueryAdapter(requireContext(), queries, vibrateEnabled);
            recyclerView.setAdapter(adapter);
        }
        database.close();
    }

}
