/* Stand-in for the Kuaishou ad adapter's draw ad: the loaded ad, its context, container and rendered view. */
package ksadapter;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;

public class KsDrawNativeAd {
    public KsDrawAd drawAd;
    public WeakReference<?> contextRef = new WeakReference<>(null);
    public ViewGroup container;
    public View drawView;
    public int renderedWidth, renderedHeight;

    public void notifyRenderSuccess(int width, int height) {
        renderedWidth = width;
        renderedHeight = height;
    }
}
