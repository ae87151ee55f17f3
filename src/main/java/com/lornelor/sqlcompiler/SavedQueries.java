package com.lornelor.sqlcompiler;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.query.SavedQueriesListener;
import app.query.EmptyListener;
import app.query.TabPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Collections;
import java.util.List;

/**
 * Saved queries shown in eight tabs, with the ad banner requested on create, pause and resume.
 */
public class SavedQueries extends AppCompatActivity
{

    //ad
    public AdView adView;
    public static final int defaultTab = 0;

    //loads ad banner
    public final void loadAds()
    {
        MobileAds.initialize(this);

        SavedQueriesListener listener = SavedQueriesListener.INSTANCE;

        MobileAds.initialize(this, listener);
        String testDevice = "EF208C9D6B79EB14DF0E634DD20471E3";

        //sets access to google Ads
        List<String> list = Collections.singletonList(testDevice);
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(list).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        //connect layout with xml id
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The banner view is looked up on every call, so this needs setContentView to have run
        // first.
        adView = findViewById(R.id.adView2);

        adView.loadAd(adRequest);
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
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_queries);
        //initialize tool bar
        Toolbar t= findViewById(R.id.toolbar);
        setSupportActionBar(t);

        //so that back arrow button and can be show on top bar
        if(getSupportActionBar()!=null)
        {
            //give back button to go back to the previous screen
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        //give view pager which will do sliding between pages
        ViewPager2 v_pager = findViewById(R.id.main_tabs_pager);
        // The adapter must be set here, before the mediator below reads it, or attaching throws.
        v_pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        TabLayout tabs = findViewById(R.id.main_tabs);

        //attach tab layout with view pager
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabs, v_pager,true, EmptyListener.INSTANCE);

        // The mediator can be attached only once; a second attach throws.
        //update tabs on changing page
        //change page on selecting tab
        tabLayoutMediator.attach();

        //set name of different query types
        TabLayout.Tab createTab=tabs.getTabAt(0);
        // Indices 0 to 7 assume eight tabs exist. getClass() throws NullPointerException on a
        // missing tab before any label is set, and tabs labelled earlier keep their labels.
        createTab.getClass();
        createTab.setText(getResources().getText(R.string.create).toString().trim());

        TabLayout.Tab selectTab=tabs.getTabAt(1);
        selectTab.getClass();
        selectTab.setText(getResources().getText(R.string.select).toString().trim());

        TabLayout.Tab insertTab=tabs.getTabAt(2);
        insertTab.getClass();
        insertTab.setText(getResources().getText(R.string.insert).toString().trim());


        TabLayout.Tab updateTab=tabs.getTabAt(3);
        updateTab.getClass();
        updateTab.setText(getResources().getText(R.string.update).toString().trim());

        TabLayout.Tab deleteTab=tabs.getTabAt(4);
        deleteTab.getClass();
        deleteTab.setText(getResources().getText(R.string.delete).toString().trim());

        TabLayout.Tab alterTab=tabs.getTabAt(5);
        alterTab.getClass();
        alterTab.setText(getResources().getText(R.string.queryAlter).toString().trim());

        TabLayout.Tab dropTab=tabs.getTabAt(6);
        dropTab.getClass();
        dropTab.setText(getResources().getText(R.string.drop).toString().trim());

        TabLayout.Tab otherTab=tabs.getTabAt(7);
        otherTab.getClass();
        otherTab.setText(getResources().getText(R.string.otherQuery).toString().trim());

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
