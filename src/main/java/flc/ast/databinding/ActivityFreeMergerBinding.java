/*
 * Holds typed references to a screen's views: an included top bar binding, a puzzle view, a
 * container layout and a recycler.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFreeMergerBinding extends ViewDataBinding {

    public final ItemTopStyleBinding itemTop;

    public final PuzzleView puzzleView;

    public final StkRelativeLayout container;

    public final StkRecycleView recycler;

    public ActivityFreeMergerBinding(DataBindingComponent _bindingComponent, View _root,
        ItemTopStyleBinding itemTop, PuzzleView puzzleView,
        StkRelativeLayout container, StkRecycleView recycler) {
        // The count of 1 reserves one observable local field, which the subclass uses to watch the
        // included top bar.
        super((Object) _bindingComponent, _root, 1);
        this.itemTop = itemTop;
        this.puzzleView = puzzleView;
        this.container = container;
        this.recycler = recycler;
    }
}
