/*
 * Stand-in for androidx.fragment's FragmentTransaction: records add/remove/replace/show/hide and
 * runs them in order on commit.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final List<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        mOps.add(() -> mManager.add(containerViewId, fragment, tag));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(() -> mManager.remove(fragment));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(() -> {
            for (Fragment f : mManager.getFragments()) {
                if (f.mView != null && f.mView.getParent() != null
                        && ((android.view.View) f.mView.getParent()).getId() == containerViewId) mManager.remove(f);
            }
            mManager.add(containerViewId, fragment, null);
        });
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(() -> mManager.setHidden(fragment, false));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(() -> mManager.setHidden(fragment, true));
        return this;
    }

    public int commit() {
        // Runs at once on the caller's thread, while androidx schedules the commit to run later on
        // the main thread.
        for (Runnable op : mOps) op.run();
        mOps.clear();
        // When the transaction is not on the back stack, androidx returns a negative number, not
        // 0.
        return 0;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }
}
