/*
 * Holds the photo frame screen's views: the included top-style binding, a photo model view and a
 * recycler list. It passes them to the data-binding base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPhotoFrameBinding extends ViewDataBinding {

    public final ItemTopStyleBinding topStyle;
    public final PhotoModelView photoModelView;
    public final StkRecycleView recycleView;

    // Names the activity code uses for the same views.
    public final ItemTopStyleBinding includeTitle;
    public final PhotoModelView frameView;
    public final StkRecycleView rvFrame;

    public ActivityPhotoFrameBinding(DataBindingComponent bindingComponent, View root
        , ItemTopStyleBinding topStyle
        , PhotoModelView photoModelView
        , StkRecycleView recycleView
        ) {
        // The 1 declares one observed field slot, which the implementation uses for topStyle.
        super((Object) bindingComponent, root, 1);
        this.topStyle = topStyle;
        this.photoModelView = photoModelView;
        this.recycleView = recycleView;
        this.includeTitle = topStyle;
        this.frameView = photoModelView;
        this.rvFrame = recycleView;
    }
}
