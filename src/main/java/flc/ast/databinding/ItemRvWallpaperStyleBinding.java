/*
 * Binding of item_rv_wallpaper_style (one wallpaper thumbnail of the grid).
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRvWallpaperStyleBinding extends ViewDataBinding {
    public final ImageView imageView;

    /**
     * Concrete binding holding a single view with zero observed local fields, so it adds nothing
     * beyond ViewDataBinding's own behavior.
     */
    public ItemRvWallpaperStyleBinding(DataBindingComponent bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
