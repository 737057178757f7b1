/*
 * Adds the bitmaps PuzzleBitmapCallback has loaded into FreeMergerActivity's puzzle view; it is
 * posted to that view, so it runs on the UI thread after loading ends.
 */
package flc.ast.activity;

public final class PuzzleAddRunnable implements Runnable {
    public final PuzzleBitmapCallback callback;

    public PuzzleAddRunnable(PuzzleBitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        FreeMergerActivity activity = callback.activity;
        activity.mPuzzleView.addPieces(FreeMergerActivity.getBitmapList(activity));
    }
}
