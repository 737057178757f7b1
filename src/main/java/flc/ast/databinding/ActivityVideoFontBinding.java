/*
 * Holds the video text screen's views: a text input, the included top style, a list, an image, a
 * text sticker overlay and a video player. It passes them to the data-binding base class. The
 * included top-style binding is the one observed field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.valtaza.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoFontBinding extends ViewDataBinding {

    public final EditText editText;
    public final ItemTopStyleBinding topStyle;
    public final StkRecycleView recycleView;
    public final ImageView imageView;
    public final TextStickerView stickerView;
    public final StandardGSYVideoPlayer videoPlayer;
    /** The text layer over the video that the export burns in (holds the sticker). */
    public final FrameLayout captureView;

    public ActivityVideoFontBinding(DataBindingComponent bindingComponent, View root
        , EditText editText
        , ItemTopStyleBinding topStyle
        , StkRecycleView recycleView
        , ImageView imageView
        , TextStickerView stickerView
        , StandardGSYVideoPlayer videoPlayer
        , FrameLayout captureView
        ) {
        // The 1 declares a single observed field slot, which the implementation fills with
        // topStyle so that its changes reach this binding.
        super((Object) bindingComponent, root, 1);
        this.editText = editText;
        this.topStyle = topStyle;
        this.recycleView = recycleView;
        this.imageView = imageView;
        this.stickerView = stickerView;
        this.videoPlayer = videoPlayer;
        this.captureView = captureView;
    }
}
