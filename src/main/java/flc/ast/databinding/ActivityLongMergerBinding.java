/*
 * Holds typed references to a screen's views: an included top bar binding, a plain image view, a
 * container layout and a subsampling image view that decodes large images in tiles.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLongMergerBinding extends ViewDataBinding {

    public final ItemTopStyleBinding itemTop;

    public final ImageView imageDirection;

    public final StkRelativeLayout container;

    public final SubsamplingScaleImageView longImageView;

    public ActivityLongMergerBinding(DataBindingComponent _bindingComponent, View _root,
        ItemTopStyleBinding itemTop, ImageView imageView,
        StkRelativeLayout container, SubsamplingScaleImageView longImageView) {
        // One observable local field is reserved here, for the included top bar.
        super((Object) _bindingComponent, _root, 1);
        this.itemTop = itemTop;
        this.imageDirection = imageView;
        this.container = container;
        this.longImageView = longImageView;
    }
}
