/* Stand-in for a media library's queued task: runs its work once. */
package media;

public class MediaTask {
    private final Runnable mWork;

    public MediaTask(Runnable work) {
        mWork = work;
    }

    public void execute() {
        mWork.run();
    }
}
