/*
 * Holds the video playback screen's views: the included top style, two text views and a video
 * player. It passes them to the data-binding base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoBackPlayBinding extends ViewDataBinding {

    public final ItemTopStyleBinding topStyle;
    public final StkTextView leftText;
    public final StkTextView rightText;
    public final StandardGSYVideoPlayer videoPlayer;
    /** The names VideoBackPlayActivity reads: the left text shows the original, the right one reverses. */
    public final ItemTopStyleBinding titleBar;
    public final StkTextView originalButton, upendButton;

    public ActivityVideoBackPlayBinding(DataBindingComponent bindingComponent, View root
        , ItemTopStyleBinding topStyle
        , StkTextView leftText
        , StkTextView rightText
        , StandardGSYVideoPlayer videoPlayer
        ) {
        // The 1 declares one observed field slot, which topStyle fills in the implementation.
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.leftText = leftText;
        this.rightText = rightText;
        this.videoPlayer = videoPlayer;
        this.titleBar = topStyle;
        this.originalButton = leftText;
        this.upendButton = rightText;
    }
}
