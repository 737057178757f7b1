/*
 * Abstract binding that keeps the four views of its layout as final public fields. They are set
 * once in the constructor, so callers reach them without lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWallpaperCollectBinding extends ViewDataBinding {
    public final StkRelativeLayout relativeLayout;
    public final StkRecycleView recycleView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public ActivityWallpaperCollectBinding(DataBindingComponent _bindingComponent, View _root, StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView firstTextView, TextView secondTextView) {
        // Zero is passed as the count of observed local fields, which fits a layout with no
        // observable variables.
        super((Object) _bindingComponent, _root, 0);
        this.relativeLayout = relativeLayout;
        this.recycleView = recycleView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
