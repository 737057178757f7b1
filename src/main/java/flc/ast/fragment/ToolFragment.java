/*
 * Tools tab (minimal start; the tool entries are wired by its owner).
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentToolBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
