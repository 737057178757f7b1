/* Stand-in for the Kuaishou ad SDK's reward video ad: no ads are served here; it only keeps its listener. */
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    void setRewardAdInteractionListener(Object listener);
}
