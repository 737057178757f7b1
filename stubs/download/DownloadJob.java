/* Stand-in for a download library's job: the listener told when the job starts. */
package download;

public class DownloadJob {
    public Listener listener;

    public interface Listener {
        void taskStart(DownloadJob job);
    }
}
