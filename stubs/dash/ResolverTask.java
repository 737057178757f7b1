/* Stand-in for ExoPlayer's DASH time offset resolver: holds the media holder and runs its work. */
package dash;
public class ResolverTask implements Runnable {
    public MediaHolder holder;
    public Runnable work;
    public void run() { if (work != null) work.run(); }
}
