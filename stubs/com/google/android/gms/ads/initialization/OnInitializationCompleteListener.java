// Stand-in for the ads SDK's initialization-complete listener (no ad service is reached).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
