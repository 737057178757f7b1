/* Stand-in for the Kuaishou ad adapter's reward video loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
