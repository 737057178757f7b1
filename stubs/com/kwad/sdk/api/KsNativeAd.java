/* Stand-in for the Kuaishou ad SDK's native ad: no ads are served here; it only keeps its listener. */
package com.kwad.sdk.api;

public interface KsNativeAd {
    void setVideoPlayListener(Object listener);
}
