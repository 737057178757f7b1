/*
 * Home tab (minimal start; the capture actions and the saved list are wired by its owner).
 */
package flc.ast.fragment;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
