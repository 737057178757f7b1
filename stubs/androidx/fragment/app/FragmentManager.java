/*
 * Stand-in for androidx.fragment's FragmentManager: keeps the added fragments and runs each
 * transaction at once on commit (create, view into the container, show/hide, remove).
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mActivity;
    final List<Fragment> mAdded = new ArrayList<>();
    private boolean mResumed;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    public Fragment findFragmentByTag(String tag) {
        // With a duplicate tag this gives the earliest added fragment, while androidx searches the
        // added fragments newest first.
        for (Fragment f : mAdded) if (tag != null && tag.equals(f.mTag)) return f;
        return null;
    }

    void add(int containerId, Fragment fragment, String tag) {
        fragment.mActivity = mActivity;
        fragment.mTag = tag;
        // Adding a fragment that is already added lists and creates it twice here, while androidx
        // throws IllegalStateException.
        mAdded.add(fragment);
        fragment.onAttach(mActivity);
        fragment.onCreate(null);
        ViewGroup container = containerId == 0 ? null : mActivity.findViewById(containerId);
        View view = fragment.onCreateView(LayoutInflater.from(mActivity), container, null);
        fragment.mView = view;
        if (view != null) {
            if (container != null) container.addView(view);
            fragment.onViewCreated(view, null);
        }
        if (mResumed) fragment.onResume();
    }

    void remove(Fragment fragment) {
        if (!mAdded.remove(fragment)) return;
        if (mResumed) fragment.onPause();
        if (fragment.mView != null && fragment.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.mView.getParent()).removeView(fragment.mView);
        }
        fragment.onDestroyView();
        fragment.onDestroy();
        fragment.mActivity = null;
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.mHidden == hidden) return;
        fragment.mHidden = hidden;
        if (fragment.mView != null) fragment.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        fragment.onHiddenChanged(hidden);
    }

    void dispatchResume(boolean resumed) {
        mResumed = resumed;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (resumed) f.onResume();
            else f.onPause();
        }
    }
}
