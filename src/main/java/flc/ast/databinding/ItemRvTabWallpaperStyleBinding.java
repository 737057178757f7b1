/*
 * Binding of item_rv_tab_wallpaper_style (one category tab: its name and the selection indicator).
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvTabWallpaperStyleBinding extends ViewDataBinding {
    public final TextView textView;
    /**
     * A plain View, so any widget in the layout can fill it; only View methods such as
     * setVisibility are reachable through this field.
     */
    public final View indicator;

    public ItemRvTabWallpaperStyleBinding(DataBindingComponent bindingComponent, View root, TextView textView, View indicator) {
        // 0 observed local fields; nothing is tracked.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.indicator = indicator;
    }
}
