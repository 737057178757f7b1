/*
 * Abstract binding that holds an image view, a linear layout and a text view of its layout as
 * final fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClipsStyleBinding extends ViewDataBinding {
    public final ImageView imgClips;
    public final LinearLayout linearChoose;
    public final TextView tvClipsName;
    // Names CropAdapter uses for the same views.
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public ItemRvClipsStyleBinding(DataBindingComponent _bindingComponent, View _root, ImageView imgClips, LinearLayout linearChoose, TextView tvClipsName) {
        // 0 means this layout has no observed local fields.
        super((Object) _bindingComponent, _root, 0);
        this.imgClips = imgClips;
        this.linearChoose = linearChoose;
        this.tvClipsName = tvClipsName;
        this.imageView = imgClips;
        this.linearLayout = linearChoose;
        this.textView = tvClipsName;
    }
}
