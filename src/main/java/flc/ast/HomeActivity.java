/*
 * Main screen: three tabs (home, tools, wallpapers) below a fragment container; a tab tap shows
 * its fragment and hides the others.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.ToolFragment;
import flc.ast.fragment.WallpaperFragment;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * A fragment's position in this array is the tab index used by onClick and select, and the
     * three tabs are created once with the activity.
     */
    public final Fragment[] fragments = {new HomeFragment(), new ToolFragment(), new WallpaperFragment()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All fragments are added once into the same container, and tab switches only show and
        // hide them. Each fragment therefore keeps its views and state while another tab is shown.
        for (Fragment fragment : fragments) transaction.add(R.id.fragmentContainer, fragment);
        transaction.commit();
        mDataBinding.tabHome.setOnClickListener(this);
        mDataBinding.tabTool.setOnClickListener(this);
        mDataBinding.tabWallpaper.setOnClickListener(this);
        // The screen opens on the home tab.
        select(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on any other view id are ignored.
        if (id == R.id.tabHome) select(0);
        else if (id == R.id.tabTool) select(1);
        else if (id == R.id.tabWallpaper) select(2);
    }

    /**
     * A single transaction shows the fragment at index and hides all the others, and the tab that
     * matches index is marked selected. An index outside 0–2 hides every fragment and selects no
     * tab.
     */
    public void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) transaction.show(fragments[i]);
            else transaction.hide(fragments[i]);
        }
        transaction.commit();
        mDataBinding.tabHome.setSelected(index == 0);
        mDataBinding.tabTool.setSelected(index == 1);
        mDataBinding.tabWallpaper.setSelected(index == 2);
    }
}
