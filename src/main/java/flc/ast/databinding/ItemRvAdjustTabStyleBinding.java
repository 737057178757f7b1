/*
 * Abstract binding that holds an image view and a text view of its layout as final fields set in
 * the constructor, and passes zero observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAdjustTabStyleBinding extends ViewDataBinding {
    public final ImageView ivBg;
    public final TextView tvName;
    // Names TabTitleAdapter uses for the same views.
    public final ImageView imageView;
    public final TextView textView;
    public ItemRvAdjustTabStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivBg, TextView tvName) {
        super((Object) _bindingComponent, _root, 0);
        this.ivBg = ivBg;
        this.tvName = tvName;
        this.imageView = ivBg;
        this.textView = tvName;
    }
}
