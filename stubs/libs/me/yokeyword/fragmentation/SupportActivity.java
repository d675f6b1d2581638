// Stand-in for Fragmentation (me.yokeyword:fragmentationx) SupportActivity: an AppCompatActivity that
// loads several root fragments into one container, shows one and hides the others, finds them again by
// class, and routes Back through onBackPressedSupport(). Only the members this project calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds all fragments to containerId (tagged by class name) and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment f = fragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitNowAllowingStateLoss();
    }

    /** Shows the given fragment and hides every other fragment of the same container. */
    public void showHideFragment(SupportFragment show) {
        if (show == null) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fm.getFragments()) {
            if (f == show) continue;
            if (f.getId() == show.getId() && !f.isHidden()) ft.hide(f);
        }
        ft.show(show);
        ft.commitAllowingStateLoss();
    }

    /** The fragment added under this class's name, or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
        if (f == null) {
            for (Fragment each : getSupportFragmentManager().getFragments()) {
                if (fragmentClass.isInstance(each)) return (T) each;
            }
        }
        return (T) f;
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** Pops the fragment back stack if it holds more than one entry, else finishes the activity. */
    public void onBackPressedSupport() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
