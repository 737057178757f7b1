/*
 * Reacts to screen-recording state changes reported through RecordStateListener by updating the
 * home fragment's record icon and list.
 */
package flc.ast.fragment;

import com.valtaza.screenshot.RecordStateListener;
import com.valtaza.screenshot.ScreenRecordService;
import com.valtaza.screenshot.ScreenShotEntry;

import app.task.SwitchRunnable;

public final class ScreenRecStateListener implements RecordStateListener {
    public final HomeFragment homeFragment;
    public ScreenRecStateListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onStateChanged(int newState) {
        // State 2 only marks the record icon selected and state 3 changes nothing; any other state
        // calls screenRecShowFloatOrNot with false, clears the icon, sets the adapter's
        // selectedPosition to 1 and refreshes it, then posts SwitchRunnable on the list after 800 ms.
        if (newState == 2) {
            homeFragment.mDataBinding.ivRecord.setSelected(true);
        } else if (newState != 3) {
            ScreenShotEntry.screenRecShowFloatOrNot(ScreenRecordService.class, false);
            homeFragment.mDataBinding.ivRecord.setSelected(false);
            HomeFragment.getAdapter(homeFragment).selectedPosition = 1;
            HomeFragment.getAdapter(homeFragment).notifyDataSetChanged();
            homeFragment.mDataBinding.rvList.postDelayed(new SwitchRunnable(this, 20), 800L);
        }
    }
}
