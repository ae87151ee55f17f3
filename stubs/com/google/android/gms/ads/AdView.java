// Stand-in for the ads SDK's banner view (no ad service is reached): an empty view in the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad for the request; with no ad service the banner stays empty. */
    public void loadAd(AdRequest request) {
    }
}
