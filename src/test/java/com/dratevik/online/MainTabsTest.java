package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.ui.message.fragment.MessageCenterFragment;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's bottom bar: Find shows the message centre's pager in place of Home; signed out, Trading and Mine
 * open the sign-in screen and the bar stays where it was, as MainActivity's listener says. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        // Java closes the resources in reverse order, so the host is closed before the servers.
        try (StandIns servers = new StandIns(); AppHost host = new AppHost()) {
            // Set before the splash is started, so the value is already stored when the app
            // launches.
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                    "com.dratevik.online.ui.splash.activity.SplashActivity"));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);

            main.findViewById(R.id.menu_item_find).performClick();
            host.run(Duration.ofSeconds(2));
            Fragment find = main.getSupportFragmentManager().findFragmentByTag("NorFindFragment");
            assertTrue(find instanceof MessageCenterFragment && find.isVisible());
            // A non-null lookup shows Home is still attached; it is hidden, not removed.
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("NorHomeFragment").isHidden());
            MessageCenterFragment center = (MessageCenterFragment) find;
            assertEquals(4, center.getBinding().viewPager.getAdapter().getCount());
            assertEquals(4, center.getBinding().tlMsgCenter.getTabCount());

            for (int tab : new int[] {R.id.menu_item_position, R.id.menu_item_mine}) {
                // Counting first means the wait below is for a newly shown screen only, not one
                // left from earlier.
                int shown = host.shown.size();
                main.findViewById(tab).performClick();
                host.runUntil(() -> host.shown.size() > shown, Duration.ofSeconds(30));
                // Exactly one more screen, so a single click must not open the sign-in screen
                // twice.
                assertEquals(shown + 1, host.shown.size());
                assertTrue(host.shown.get(shown) instanceof LoginHomeActivity);
                // Neither the selected item nor currentTab may move off Find while the sign-in
                // screen is up.
                assertEquals(R.id.menu_item_find, main.bottomNavigationView.getSelectedItemId());
                assertEquals(2, main.currentTab);
            }
        }
    }
}
