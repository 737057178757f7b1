/*
 * Holds typed references to a screen's container layout, recycler and two text views, with no
 * included layouts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCreateRecordBinding extends ViewDataBinding {

    public final StkRelativeLayout container;

    public final TextView firstText;

    public final StkRecycleView recycler;

    public final TextView secondText;

    public ActivityCreateRecordBinding(DataBindingComponent _bindingComponent, View _root,
        StkRelativeLayout container, StkRecycleView recycler,
        TextView firstText, TextView secondText) {
        // Passing 0 tells the base class there are no observable local fields to track, so no
        // field change ever reaches this binding.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.recycler = recycler;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
