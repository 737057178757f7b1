/* Stand-in for the Kuaishou ad adapter's banner loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

public class KsBannerLoader {
    public boolean released;

    public void release() {
        released = true;
    }
}
