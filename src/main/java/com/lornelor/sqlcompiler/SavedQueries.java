package com.lornelor.sqlcompiler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import b.b.c.n;
import b.s.m;

import c.b.b.a.a.f;
import c.b.b.a.a.p;
import c.b.b.a.e.a.tt;
import app.query.SavedQueriesListener;
import app.query.EmptyListener;
import app.query.TabPagerAdapter;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Saved queries shown in eight tabs, with the ad banner requested on create, pause and resume.
 */
public class SavedQueries extends n
{

    //ad
    public AdView adView;
    public static final int defaultTab = 0;

    //loads ad banner
    public final void loadAds()
    {
        tt.a().b(this, null, null);

        SavedQueriesListener listener = SavedQueriesListener.INSTANCE;

        tt.a().b(this, null, listener);
        String test_device = "EF208C9D6B79EB14DF0E634DD20471E3";

        //sets access to google Ads
        List<String> list = Collections.singletonList(test_device);
        ArrayList testDeviceList = new ArrayList();
        testDeviceList.clear();
        if (list != null)
        {
            testDeviceList.addAll(list);
        }
        p requestConfiguration = new p(-1, -1, null, testDeviceList);
        m.m(requestConfiguration);

        //connect layout with xml id
        f.a_2 builder = new f.a_2();
        f adRequest = new f(builder);
        // The banner view is looked up on every call, so this needs setContentView to have run
        // first.
        adView = findViewById(R.id.adView2);

        adView.a(adRequest);
    }

    @Override
    public void onBackPressed()
    {
        // Resets shared state before returning, and finishes so this screen is not left behind
        // MainActivity.
        AppState.reset();
        //opens next activity
        Intent myIntent = new Intent(this, MainActivity.class);
        startActivity(myIntent);
        //closes activity
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_queries);
        //initialize tool bar
        Toolbar t= findViewById(R.id.toolbar);
        F(t);

        //so that back arrow button and can be show on top bar
        if(B()!=null)
        {
            //give back button to go back to the previous screen
            B().p(true);
            B().m(true);
        }

        //give view pager which will do sliding between pages
        ViewPager2 v_pager = findViewById(R.id.main_tabs_pager);
        // The adapter must be set here, before the mediator below reads it, or attaching throws.
        v_pager.setAdapter(new TabPagerAdapter(w(), e));
        TabLayout tabs = findViewById(R.id.main_tabs);

        //attach tab layout with view pager
        c.b.b.b.b0.e tabLayoutMediator = new c.b.b.b.b0.e(tabs, v_pager,true, EmptyListener.INSTANCE);

        // The mediator can be attached only once; a second attach throws.
        if (tabLayoutMediator.d)
        {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }

        tabLayoutMediator.c = v_pager.getAdapter();
        if (tabLayoutMediator.c == null)
        {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }


        // The attached flag is set before the listeners are wired, so a repeated attach is
        // rejected rather than adding them twice.
        tabLayoutMediator.d = true;

        //update tabs on changing page
        tabLayoutMediator.e = new c.b.b.b.b0.e.c_2(tabs);
        v_pager.e.a.add(tabLayoutMediator.e);

        //change page on selecting tab
        c.b.b.b.b0.e.d onTabSelectedListener = new c.b.b.b.b0.e.d(v_pager,true);
        tabLayoutMediator.f = onTabSelectedListener;

        // This guard keeps the tab selection listener from being added twice.
        if (!tabs.J.contains(onTabSelectedListener))
        {
            tabs.J.add(onTabSelectedListener);
        }

        tabLayoutMediator.g = tabLayoutMediator.new a_2();

        tabLayoutMediator.c.a.registerObserver(tabLayoutMediator.g);

        tabLayoutMediator.a();
        tabs.l(v_pager.getCurrentItem(), 0.0f, true, true);

        //set name of different query types
        TabLayout.g createTab=tabs.g(0);
        // Indices 0 to 7 assume eight tabs exist. getClass() throws NullPointerException on a
        // missing tab before any label is set, and tabs labelled earlier keep their labels.
        createTab.getClass();
        createTab.a(getResources().getText(R.string.create).toString().trim());

        TabLayout.g selectTab=tabs.g(1);
        selectTab.getClass();
        selectTab.a(getResources().getText(R.string.select).toString().trim());

        TabLayout.g insertTab=tabs.g(2);
        insertTab.getClass();
        insertTab.a(getResources().getText(R.string.insert).toString().trim());


        TabLayout.g updateTab=tabs.g(3);
        updateTab.getClass();
        updateTab.a(getResources().getText(R.string.update).toString().trim());

        TabLayout.g deleteTab=tabs.g(4);
        deleteTab.getClass();
        deleteTab.a(getResources().getText(R.string.delete).toString().trim());

        TabLayout.g alterTab=tabs.g(5);
        alterTab.getClass();
        alterTab.a(getResources().getText(R.string.queryAlter).toString().trim());

        TabLayout.g dropTab=tabs.g(6);
        dropTab.getClass();
        dropTab.a(getResources().getText(R.string.drop).toString().trim());

        TabLayout.g otherTab=tabs.g(7);
        otherTab.getClass();
        otherTab.a(getResources().getText(R.string.otherQuery).toString().trim());

        //give ads
        loadAds();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        //give ads
        loadAds();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //give ads
        loadAds();
    }

}
