/*
 * Lists saved queries of type "update". onCreateView inflates the fragment layout. onViewCreated
 * then reads the vibrate preference, opens QueryDatabase, loads the matching queries and, only
 * when there is at least one, shows the RecyclerView with a SavedQueryAdapter. The database is
 * closed afterwards in both cases.
 */
package app.query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UpdateFragment extends Fragment {


    public UpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.lornelor.sqlcompiler.R.layout.fragment_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Defaults to true when the preference was never set; the adapter uses it to decide
        // whether item actions vibrate.
        boolean vibrate = PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("vibrate", true);
        RecyclerView recyclerView=view.findViewById(com.lornelor.sqlcompiler.R.id.recyclerView);
        // fails if the fragment is not attached to a context
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false));
        // Tells RecyclerView that changes to the items do not change the list's own size, so it
        // can skip relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        QueryDatabase db=new QueryDatabase(requireContext());
        ArrayList<SavedQuery> queries=db.queriesByType("update");
        // With no saved update queries no adapter is set, and the list keeps the visibility the
        // layout gives it.
        if (queries.size()>0)
        {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SavedQueryAdapter(requireContext(),queries,vibrate));
        }
        // The queries already sit in the ArrayList given to the adapter, so closing the helper
        // here leaves the list intact.
        db.close();
    }
}
