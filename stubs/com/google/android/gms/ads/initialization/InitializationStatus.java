// Stand-in for the ads SDK's initialization status (no ad service is reached).
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap, unlike the real interface.
 */
public interface InitializationStatus {
}
