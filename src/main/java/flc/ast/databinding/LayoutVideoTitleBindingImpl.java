/*
 * Implements the speed screen's title bar binding; nothing is bound by expression.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class LayoutVideoTitleBindingImpl extends LayoutVideoTitleBinding {

    public LayoutVideoTitleBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlTitle,
            TextView iv_title_back, TextView get_right) {
        super(bindingComponent, root, rlTitle, iv_title_back, get_right);
    }
}
