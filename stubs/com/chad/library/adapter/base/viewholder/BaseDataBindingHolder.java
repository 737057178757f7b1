/* Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder: a row holder with its binding. */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    private final DB mBinding;

    public BaseDataBindingHolder(View view, DB binding) {
        super(view);
        mBinding = binding;
    }

    public DB getDataBinding() {
        return mBinding;
    }
}
