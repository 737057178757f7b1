/*
 * Holds the video speed screen's views (activity_video_speed): the included title bar, the video
 * player and the grid of speed choices.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    public final LayoutVideoTitleBinding vTitle;
    public final StandardGSYVideoPlayer videoPlayer;
    public final StkRecycleView vsRvList;

    public ActivityVideoSpeedBinding(DataBindingComponent bindingComponent, View root, LayoutVideoTitleBinding vTitle,
            StandardGSYVideoPlayer videoPlayer, StkRecycleView vsRvList) {
        super((Object) bindingComponent, root, 1);
        this.vTitle = vTitle;
        this.videoPlayer = videoPlayer;
        this.vsRvList = vsRvList;
    }
}
