/*
 * Holds the picture preview screen's four views: an image, a zoomable photo view, a relative
 * layout and a text view. It passes them to the data-binding base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicPreviewBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final PhotoView photoView;
    public final StkRelativeLayout relativeLayout;
    public final TextView textView;

    public ActivityPicPreviewBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , PhotoView photoView
        , StkRelativeLayout relativeLayout
        , TextView textView
        ) {
        // The 0 declares no observed field slots, so this layout has nothing to watch for changes.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.photoView = photoView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
