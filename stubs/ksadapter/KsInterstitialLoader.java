/* Stand-in for the Kuaishou ad adapter's interstitial loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
