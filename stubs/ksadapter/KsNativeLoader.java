/* Stand-in for the Kuaishou ad adapter's native loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {
    public KsNativeAd nativeAd;
}
