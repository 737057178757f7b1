/*
 * Holds the speed screen's title bar (layout_video_title): the bar itself, the title text (which
 * carries the back arrow, id iv_title_back) and the right-hand save button (id get_right).
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVideoTitleBinding extends ViewDataBinding {

    public final RelativeLayout rlTitle;
    public final TextView tvTitleName;
    public final TextView getRight;

    public LayoutVideoTitleBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rlTitle,
            TextView iv_title_back, TextView get_right) {
        super((Object) bindingComponent, root, 0);
        this.rlTitle = rlTitle;
        this.tvTitleName = iv_title_back;
        this.getRight = get_right;
    }
}
