/*
 * Concrete binding for item_rv_collect_style: one rounded thumbnail, no variables or observed
 * fields, so ViewDataBinding's defaults serve.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

public class ItemRvCollectStyleBindingImpl extends ItemRvCollectStyleBinding {

    public ItemRvCollectStyleBindingImpl(DataBindingComponent bindingComponent, View root, RoundImageView roundImageView) {
        super(bindingComponent, root, roundImageView);
    }
}
