/*
 * Abstract binding that holds a single RoundImageView, roundImageView, as a final field set once in
 * the constructor, and declares no observed local fields to the base class.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvCollectStyleBinding extends ViewDataBinding {
    public final RoundImageView roundImageView;
    public ItemRvCollectStyleBinding(DataBindingComponent _bindingComponent, View _root, RoundImageView roundImageView) {
        super((Object) _bindingComponent, _root, 0);
        this.roundImageView = roundImageView;
    }
}
