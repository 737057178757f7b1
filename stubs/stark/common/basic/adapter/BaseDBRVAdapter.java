/*
 * Stand-in for stark's BaseDBRVAdapter: a BaseQuickAdapter whose rows are data-binding layouts; each
 * row's binding is made from the inflated item view and kept in its BaseDataBindingHolder.
 */
package stark.common.basic.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mLayoutId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        mLayoutId = layoutId;
    }

    @Override
    protected BaseDataBindingHolder<DB> createBaseViewHolder(View view) {
        return new BaseDataBindingHolder<>(view, DataBindingUtil.bind(view, mLayoutId));
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
    }

}
