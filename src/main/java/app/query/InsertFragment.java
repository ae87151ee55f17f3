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

import b.m.c.m;
import b.s.j;

public class InsertFragment extends m {

    @Override
    public void Q(Bundle savedInstanceState) {
        super.Q(savedInstanceState);
    }

    @Override
    public View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_insert, container, false);
    }

    @Override
    public void h0(View view, Bundle savedInstanceState) {
        // Vibration counts as on when the "vibrate" setting has never been stored.
        SharedPreferences savedSettings = j.a(p0());
        boolean vibrateEnabled = savedSettings.getBoolean("vibrate", true);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(p0(), RecyclerView.VERTICAL, false));
        // Item changes never resize the list itself, so it can skip relayout on updates.
        recyclerView.setHasFixedSize(true);
        QueryDatabase database = new QueryDatabase(p0());
        // Only rows whose querytype is exactly "insert" come back.
        ArrayList<SavedQuery> queries = database.queriesByType("insert");
        // With no matching rows no adapter is set and the list keeps the visibility the layout
        // gives it.
        if(queries.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            SavedQueryAdapter adapter = new SavedQueryAdapter(p0(), queries, vibrateEnabled);
            recyclerView.setAdapter(adapter);
            database.close();
        }
    }
}
