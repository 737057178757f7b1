/* Stand-in for a queued handler task: posted to its handler, runs its work. */
package posting;
public class PostedTask implements Runnable {
    public android.os.Handler handler;
    public Runnable work;
    public void run() { if (work != null) work.run(); }
}
