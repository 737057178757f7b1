/*
 * Holds typed references to the settings screen: the back button, the countdown choice and the
 * recording settings rows.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the view fields and the constructor live here; ActivitySettingBindingImpl is the concrete
 * class and passes the same arguments straight through.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final TextView countDownText;
    public final TextView resolutionText;
    public final TextView qualityText;
    public final TextView muteText;
    public final TextView landscapeText;

    /**
     * Five TextViews sit in a row after ivBack, so the compiler cannot catch two of them swapped;
     * the order must match the fields exactly.
     */
    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView countDownText,
            TextView resolutionText, TextView qualityText, TextView muteText, TextView landscapeText) {
        // The (Object) cast selects ViewDataBinding's Object-component constructor; 0 observed
        // fields means no property tracking.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.countDownText = countDownText;
        this.resolutionText = resolutionText;
        this.qualityText = qualityText;
        this.muteText = muteText;
        this.landscapeText = landscapeText;
    }
}
