/*
 * Implements the settings screen binding; nothing is bound by expression, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView countDownText,
            TextView resolutionText, TextView qualityText, TextView muteText, TextView landscapeText) {
        super(bindingComponent, root, ivBack, countDownText, resolutionText, qualityText, muteText, landscapeText);
    }
}
