/* Stand-in for the Kuaishou ad adapter's feed loader: ads are not served here, so it only holds and drops the ad. */
package ksadapter;

public class KsFeedLoader {
    public boolean released;

    public void release() {
        released = true;
    }
}
