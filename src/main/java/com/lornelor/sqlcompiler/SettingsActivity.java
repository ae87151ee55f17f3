/*
 * Shows a settings screen. onCreate places a SettingsFragment into the settings container and
 * enables the up arrow. The fragment inflates root_preferences, narrowing to a nested screen when
 * a rootKey is given. Clicks on the policy and pro keys open a browser view intent and are then
 * still passed to the base tree-click handling.
 */
package com.lornelor.sqlcompiler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

public class SettingsActivity extends AppCompatActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction =fragmentManager.beginTransaction();
        // This runs on every onCreate, including re-creation, and replace swaps out whatever
        // fragment the container already holds.
        fragmentTransaction.replace(R.id.settings, new SettingsFragment());
        fragmentTransaction.commit();

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar, so the up arrow
        // is only enabled when one exists.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener {

        //inflates preferences from xml
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            //preference manager must already exist
            PreferenceManager preferenceManager = getPreferenceManager();
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }

            Context context = getContext();

            // A null root makes the whole XML resource become a new PreferenceScreen.
            PreferenceScreen parent = preferenceManager.inflateFromResource(context, R.xml.root_preferences, null);

            Preference r=parent;
            // With no rootKey the full tree is shown; a key that is missing yields null, which
            // fails the instanceof check and throws like any non-screen preference.
            if (rootKey != null) {
                r=parent.findPreference(rootKey);
                if (!(r instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
                parent=(PreferenceScreen)r;
            }

            setPreferenceScreen(parent);
        }

        //opens URI on pressing button
        @Override
        public boolean onPreferenceTreeClick(Preference preference)
        {

            String key = preference.getKey();

            // The two checks are separate ifs, and equals is called on the literal, so a
            // preference with a null key matches neither.
            if("policy".equals(key))
            {
                //shows policy
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                startActivity(browserIntent);
            }
            if("pro".equals(key))
            {
                //opens pro version in store
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.queryapppro"));
                startActivity(browserIntent);
            }

            // Both link branches fall through here, so the base class still handles the click and
            // its result is returned.
            return super.onPreferenceTreeClick(preference);
        }

        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Returning false reports the click as not consumed by this listener.
            return false;
        }
    }
}
