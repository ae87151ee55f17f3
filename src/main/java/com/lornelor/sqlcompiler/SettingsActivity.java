package com.lornelor.sqlcompiler;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import b.b.c.n;
import b.m.c.c0;
import b.m.c.k0;
import b.s.i;
import b.s.j;

/**
 * Hosts SettingsFragment in the R.id.settings container, committed in onCreate.
 */
public class SettingsActivity extends n
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        c0 fragmentManager = w();

        k0 fragmentTransaction =new b.m.c.a_2(fragmentManager);
        int containerViewId = R.id.settings;
        SettingsFragment fragment = new SettingsFragment();
        fragmentTransaction.g(containerViewId, fragment);
        fragmentTransaction.d();

        b.b.c.a_2 actionBar = B();
        if (actionBar != null)
        {
            actionBar.m(true);
        }
    }

    /**
     * Preferences are inflated from R.xml.root_preferences; clicks on the "policy" and "pro" keys
     * open browser intents.
     */
    public static class SettingsFragment extends b.s.f implements Preference.d {

        //inflates preferences from xml
        @Override
        public void C0(Bundle savedInstanceState, String rootKey) {
            //preference manager must already exist
            j preferenceManager = W;
            // Inflation needs the preference manager that exists only after the fragment's own
            // creation; calling earlier throws.
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = l();

            PreferenceScreen parent = null;
            // The e flag stays set only for the inflation and attach below, and is cleared after
            // pending editor changes are applied.
            preferenceManager.e = true;
            i inflater = new i(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);

            try
            {
                Preference r = inflater.c(parser,parent);
                parent = (PreferenceScreen) r;
            }
            finally {
                // The parser is closed even when inflation throws.
                parser.close();
            }

            Preference r=parent;
            r.q(preferenceManager);

            SharedPreferences.Editor editor = preferenceManager.d;

            if (editor != null)
            {
                editor.apply();
            }
            preferenceManager.e = false;

            // A non-null rootKey must name a nested PreferenceScreen; a missing key or any other
            // preference type throws.
            if (rootKey != null) {
                r=parent.I(rootKey);
                if (!(r instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
                parent=(PreferenceScreen)r;
            }

            PreferenceScreen newRoot = parent;
            PreferenceGroup oldRoot = preferenceManager.g;
            boolean result = false;

            // The root is replaced only when it differs, and the old root gets u() first.
            if (newRoot != oldRoot)
            {
                if (oldRoot != null) {
                    oldRoot.u();
                }

                preferenceManager.g = newRoot;

                result = true;
            }

            if (result && parent != null)
            {
                Y = true;
                // Message 1 is posted only when Z is set and none is pending, so repeated calls do
                // not queue duplicates.
                if (Z && !b0 .hasMessages(1))
                {
                    b0.obtainMessage(1).sendToTarget();
                }
            }
        }

        //opens URI on pressing button
        @Override
        public boolean f(Preference preference)
        {

            String key = preference.m;

            // Keys are checked separately; a key matching neither goes only to the default
            // handling.
            if("policy".equals(key))
            {
                //shows policy
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                A0(browserIntent);
            }
            if("pro".equals(key))
            {
                //opens pro version in store
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.queryapppro"));
                A0(browserIntent);
            }

            // Default handling runs even after a browser intent is started, and its result is
            // returned.
            return super.f(preference);
        }

        @Override
        public boolean d(Preference preference)
        {
            return false;
        }
    }
}
