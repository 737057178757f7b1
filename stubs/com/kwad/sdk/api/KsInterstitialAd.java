/* Stand-in for the Kuaishou ad SDK's interstitial ad: no ads are served here; it only keeps its listener. */
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    void setAdInteractionListener(Object listener);
}
