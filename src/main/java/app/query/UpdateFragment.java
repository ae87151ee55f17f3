package app.query;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the saved queries whose type is "update".
 */
public class UpdateFragment extends b.m.c.m {


    public UpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(com.lornelor.sqlcompiler.R.layout.fragment_update, container, false);
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        // Vibrate defaults to true when the preference was never set.
        boolean vibrate = b.s.j.a(p0()).getBoolean("vibrate", true);
        RecyclerView recyclerView=view.findViewById(com.lornelor.sqlcompiler.R.id.recyclerView);;
        // fails if the fragment is not attached to a context
        p0();
        recyclerView.setLayoutManager(new LinearLayoutManager( RecyclerView.VERTICAL,false));
        recyclerView.setHasFixedSize(true);

        // Only saved queries of type "update" are listed.
        QueryDatabase db=new QueryDatabase(p0());
        ArrayList<SavedQuery> queries=db.queriesByType("update");
        // With no matches, the list keeps its layout visibility and gets no adapter.
        if (queries.size()>0)
        {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(new SavedQueryAdapter(p0(),queries,vibrate));
            db.close();
        }
    }
}
