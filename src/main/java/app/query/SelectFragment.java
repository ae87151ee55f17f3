/*
 * Lists the saved queries of type "select" in a vertical RecyclerView from fragment_select.
 * onViewCreated reads the "vibrate" preference, true when missing, and loads the "select" rows
 * through a fresh QueryDatabase. It gives the rows and the flag to a SavedQueryAdapter. The
 * RecyclerView is made visible and gets the adapter only when at least one row is returned; with
 * an empty list, it stays as the layout defines it.
 */
package app.query;

import android.content.SharedPreferences;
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

public class SelectFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences savedSettings = PreferenceManager.getDefaultSharedPreferences(requireContext());
        boolean vibrateEnabled = savedSettings.getBoolean("vibrate", true);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        QueryDatabase database = new QueryDatabase(requireContext());
        ArrayList<SavedQuery> queries = database.queriesByType("select");
        if(queries.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            SavedQueryAdapter adapter = new SavedQueryAdapter(requireContext(), queries, vibrateEnabled);
            recyclerView.setAdapter(adapter);
        }
        // Closing the helper does not empty the list, because queriesByType has copied all rows
        // into SavedQuery objects and closed its cursor.
        database.close();
    }

}
