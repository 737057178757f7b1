/*
 * Abstract binding that exposes a SmartRefreshLayout, a relative layout and two recycler views of
 * its layout as final fields assigned once in the constructor. Rebind behaviour is left to its
 * subclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final StkRelativeLayout relativeLayout;
    public final StkRecycleView firstRecycleView;
    public final StkRecycleView secondRecycleView;
    public FragmentWallpaperBinding(DataBindingComponent _bindingComponent, View _root, SmartRefreshLayout refreshLayout, StkRelativeLayout relativeLayout, StkRecycleView firstRecycleView, StkRecycleView secondRecycleView) {
        // Zero observed local fields are declared, so the base class tracks no observable
        // properties for this layout.
        super((Object) _bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.relativeLayout = relativeLayout;
        this.firstRecycleView = firstRecycleView;
        this.secondRecycleView = secondRecycleView;
    }
}
