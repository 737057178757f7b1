/* Stand-in for an ad SDK's bidding native ad: no ads are served here; it holds the ad and its price. */
package bidding;

public class BiddingNativeAd {
    public Ad ad;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    public interface Ad {
        void sendWinNotification(int price);
    }
}
