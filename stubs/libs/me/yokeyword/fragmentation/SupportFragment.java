// Stand-in for Fragmentation (me.yokeyword:fragmentationx) SupportFragment: a Fragment that knows its
// host (_mActivity) and reports when it becomes visible to the user (onLazyInitView once, then
// onSupportVisible on resume, pause, hide, show and pager visibility changes).
// Only the members this project calls.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {

    protected SupportActivity _mActivity;

    private boolean supportVisible;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(shouldBeVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(isResumed() && shouldBeVisible());
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed()) {
                ((SupportFragment) child).dispatchVisible(!hidden && ((SupportFragment) child).shouldBeVisible());
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) dispatchVisible(shouldBeVisible());
    }

    @SuppressWarnings("deprecation")
    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint()) return false;
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) return false;
            parent = parent.getParentFragment();
        }
        return true;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == supportVisible) return;
        supportVisible = visible;
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        }
    }

    /** Called once, the first time this fragment becomes visible. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Called each time this fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }
}
