// Stand-in for the ads SDK's initializer and global settings (no ad service is reached).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static void initialize(Context context) {
        initialize(context, null);
    }

    /** Initializes at once and tells the listener, if any, that it is done. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // The listener is called before initialize returns, while the real SDK reports
            // completion asynchronously.
            listener.onInitializationComplete(new InitializationStatus() {
            });
        }
    }

    /** Sets the configuration of later ad requests; with no ad service there is none to make. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
