/*
 * Binding of activity_video_preview: the delete icon, the container used for the start event,
 * the back text and the video player, under the names VideoPreviewActivity reads.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final StkRelativeLayout container;
    public final TextView textView;
    public final StandardGSYVideoPlayer videoPlayer;

    public ActivityVideoPreviewBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , StkRelativeLayout container
        , TextView textView
        , StandardGSYVideoPlayer videoPlayer
        ) {
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
        this.videoPlayer = videoPlayer;
    }
}
