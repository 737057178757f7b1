/* Stand-in for the Kuaishou ad SDK's full-screen video ad: no ads are served here; it only keeps its listener. */
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(Object listener);
}
