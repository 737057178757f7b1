/*
 * Holds the video clip screen's views: the top style, start and end text views, a scrollable clip
 * track and a video player. The constructor takes them in a different order from the field list.
 * It passes them to the data-binding base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoClipsBinding extends ViewDataBinding {

    public final ScrollClipVideoTrackView clipTrackView;
    public final TextView endText;
    public final ItemTopStyleBinding topStyle;
    public final StandardGSYVideoPlayer videoPlayer;
    public final TextView startText;
    /** The names VideoClipsActivity reads. */
    public final ItemTopStyleBinding titleBar;
    public final ScrollClipVideoTrackView trackView;
    public final TextView startTimeText, endTimeText;

    public ActivityVideoClipsBinding(DataBindingComponent bindingComponent, View root
        , ItemTopStyleBinding topStyle
        , TextView startText
        , TextView endText
        , ScrollClipVideoTrackView clipTrackView
        , StandardGSYVideoPlayer videoPlayer
        ) {
        // The 1 declares one observed field slot, used for the included topStyle binding.
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.startText = startText;
        this.endText = endText;
        this.clipTrackView = clipTrackView;
        this.videoPlayer = videoPlayer;
        this.titleBar = topStyle;
        this.trackView = clipTrackView;
        this.startTimeText = startText;
        this.endTimeText = endText;
    }
}
