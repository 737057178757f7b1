/*
 * Binding of activity_home: the fragment container and the three tab labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose five view references are final and come only from the constructor's
 * caller; nothing is looked up here.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final TextView tabHome;
    public final TextView tabTool;
    public final TextView tabWallpaper;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout fragmentContainer,
            TextView tabHome, TextView tabTool, TextView tabWallpaper) {
        // The 0 is ViewDataBinding's count of observed local fields, so no change listeners are
        // registered for this layout.
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.tabHome = tabHome;
        this.tabTool = tabTool;
        this.tabWallpaper = tabWallpaper;
    }
}
