/*
 * Holds the video merge screen's views: the included top style, a recycler list and a video
 * player. It passes them to the data-binding base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoMergerBinding extends ViewDataBinding {

    public final ItemTopStyleBinding topStyle;
    public final StkRecycleView recycleView;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoMergerBinding(DataBindingComponent bindingComponent, View root
        , ItemTopStyleBinding topStyle
        , StkRecycleView recycleView
        , StandardGSYVideoPlayer videoPlayer
        ) {
        // The 1 declares one observed field slot, which is meant for the included topStyle
        // binding.
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.recycleView = recycleView;
        this.videoPlayer = videoPlayer;
    }
}
