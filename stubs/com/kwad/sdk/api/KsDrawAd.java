/* Stand-in for the Kuaishou ad SDK's draw ad: no ads are served here. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public interface KsDrawAd {
    View getDrawView(Context context);
}
