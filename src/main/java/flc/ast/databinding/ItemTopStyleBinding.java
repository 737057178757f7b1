/*
 * Holds typed references to the shared top bar (item_top_style): an event container, the back
 * button and the title text that doubles as the ensure/save action. Screens name these views
 * differently, so each view is also reachable under those names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopStyleBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ImageView ivTitleBack;
    public final TextView tvTitleEnsure;
    public final FrameLayout eventContainer;
    public final ImageView ivBack, tvTopBack, saveButton;
    public final TextView tvTitle, tvSave, tvApply, titleText;

    public ItemTopStyleBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
            ImageView ivTitleBack, TextView tvTitleEnsure) {
        super((Object) bindingComponent, root, 0);
        this.container = this.eventContainer = container;
        this.ivTitleBack = this.ivBack = this.tvTopBack = this.saveButton = ivTitleBack;
        this.tvTitleEnsure = this.tvTitle = this.tvSave = this.tvApply = this.titleText = tvTitleEnsure;
    }
}
