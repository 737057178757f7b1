/*
 * Implements the video speed screen's binding; nothing is bound by expression.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Adds nothing to its parent. Every argument passes through unchanged, so the three view fields
 * and the count of 1 observed field are all set by ActivityVideoSpeedBinding.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    public ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, LayoutVideoTitleBinding vTitle,
            StandardGSYVideoPlayer videoPlayer, StkRecycleView vsRvList) {
        super(bindingComponent, root, vTitle, videoPlayer, vsRvList);
    }
}
