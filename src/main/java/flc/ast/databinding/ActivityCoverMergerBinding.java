/*
 * Holds typed references to one screen's views: an included top bar binding, a poster view, a
 * container layout and a recycler.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.poster.lib.PosterView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCoverMergerBinding extends ViewDataBinding {

    public final ItemTopStyleBinding itemTop;

    public final PosterView poster;

    public final StkRelativeLayout container;

    public final StkRecycleView recycler;

    public ActivityCoverMergerBinding(DataBindingComponent _bindingComponent, View _root,
        ItemTopStyleBinding itemTop, PosterView poster,
        StkRelativeLayout container, StkRecycleView recycler) {
        // The final 1 tells the data binding base class to track one observable local field, which
        // the subclass uses for the included top bar.
        super((Object) _bindingComponent, _root, 1);
        this.itemTop = itemTop;
        this.poster = poster;
        this.container = container;
        this.recycler = recycler;
    }
}
