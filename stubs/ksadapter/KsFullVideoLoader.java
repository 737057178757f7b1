/* Stand-in for the Kuaishou ad adapter's full-screen video loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
