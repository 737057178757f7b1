/*
 * Burns a text layer into a video in two steps. doBackground saves captureView as a PNG under
 * "/image" and stores the chosen path in imagePath. accept then places that image at 0,0, sized to
 * the activity's draw width and height, and runs EpEditor to write a new .mp4 under "/MyWork".
 * accept reads imagePath, so it depends on doBackground having run first.
 */
package flc.ast.activity.video;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import app.media.MultiTypeHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoFontExportCallback implements RxUtil.Callback {
    public final VideoFontActivity activity;
    /**
     * This is assigned only inside doBackground and stays null before it runs.
     */
    public String imagePath;

    public VideoFontExportCallback(VideoFontActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object object) {
        // The final false and the zero rotation below are passed as fixed values, so the overlay
        // is never rotated.
        EpDraw draw = new EpDraw(imagePath, 0, 0, VideoFontActivity.getVideoWidth(activity), VideoFontActivity.getVideoHeight(activity), false);
        draw.setRotate(0.0);
        String outputPath = FileUtil.generateFilePath("/MyWork", ".mp4");
        EpVideo video = new EpVideo(VideoFontActivity.getVideoPath(activity));
        video.addDraw(draw);
        // The holder receives this callback and outputPath alongside the number 19.
        EpEditor.exec(video, new EpEditor.OutputOption(outputPath), new MultiTypeHolder(this, outputPath, 19, false));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // render the text layer to a png that is drawn over the video
        observableEmitter.onNext(ImageUtils.save(ImageUtils.view2Bitmap(activity.mDataBinding.captureView),
                imagePath = FileUtil.generateFilePath("/image", ".png"), Bitmap.CompressFormat.PNG));
    }
}
