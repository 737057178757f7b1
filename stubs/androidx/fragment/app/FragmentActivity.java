/*
 * Stand-in for androidx.fragment's FragmentActivity: a plain Activity that owns a FragmentManager
 * and passes resume/pause to the fragments it hosts.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatchResume(true);
    }

    @Override
    protected void onPause() {
        mFragments.dispatchResume(false);
        super.onPause();
    }
}
