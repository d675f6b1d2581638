package com.dratevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratevik.online.ui.login.activity.LoginActivity;
import com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity;
import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The walk from the start on a phone of 360 by 740 dp, by touch: each screen's texts and controls have a size and lie
 * on the screen (or in something that scrolls), and each touch lands on the control it is meant for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreensFitTest {
    /**
     * Shared by every fits call in the walk; fits prefixes each new entry with its screen's class
     * name.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void walkFromTheStartByTouch() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            android.app.Application app = RuntimeEnvironment.getApplication();
            SpUtils.putSp("base_url", servers.rest.url());
            host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            MainActivity main = host.run(Duration.ofSeconds(8), MainActivity.class);
            View jump = main.findViewById(R.id.tvGuidePersonalCenter);
            // The guide's Jump button is touched only if it exists and is shown, since the guide
            // does not appear on every run.
            if (jump != null && jump.isShown()) touch(jump);
            host.run(Duration.ofSeconds(2));
            fits(main);

            touch(main.findViewById(R.id.menu_item_find));
            host.run(Duration.ofSeconds(2));
            fits(main);

            // Signed out, the positions tab leads to the sign-in home rather than to the tab
            // itself.
            touch(main.findViewById(R.id.menu_item_position));
            LoginHomeActivity home = host.run(Duration.ofSeconds(2), LoginHomeActivity.class);
            fits(home);
            touch(home.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal));
            LoginActivity login = host.run(Duration.ofSeconds(2), LoginActivity.class);
            fits(login);

            servers.register("walk@mail.example", "walk1234");
            StartApp.type(login.findViewById(R.id.etLoginEmail), "walk@mail.example");
            StartApp.type(login.findViewById(R.id.etLoginPsdEmail), "walk1234");
            touch(login.findViewById(R.id.stv_login));
            // Waits up to 40 s for a stored token, then expects the very same MainActivity
            // instance back, not a newly started one.
            host.runUntil(com.dratevik.online.utils.helper.UserHelper::hasToken, Duration.ofSeconds(40));
            assertTrue(host.run(Duration.ofSeconds(6), MainActivity.class) == main);

            touch(main.findViewById(R.id.menu_item_position));
            host.run(Duration.ofSeconds(3));
            // Signed in, the positions tab is now selected in place instead of opening the sign-in
            // home.
            assertEquals(R.id.menu_item_position, main.bottomNavigationView.getSelectedItemId());
            fits(main);
            touch(main.findViewById(R.id.menu_item_mine));
            host.run(Duration.ofSeconds(3));
            // Whatever the mine tab leaves on top, the newest shown activity is the one checked.
            fits(host.shown.get(host.shown.size() - 1));
        }
        // The message lists every fault one per line; the test passes only when none were
        // recorded.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }

    /** Each shown text and control of the screen has a size and lies on the screen, or in a view that scrolls. */
    private void fits(Activity screen) throws Exception {
        // Hands the screen to AppHost.save under "fit-" plus its class name before checking it.
        AppHost.save(screen, "fit-" + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        int before = faults.size();
        // The bounds are the decor view's size, which is the whole window.
        check(root, root.getWidth(), root.getHeight(), faults);
        // Only entries added by this call, from index before onward, get the screen's prefix.
        for (int i = before; i < faults.size(); i++) faults.set(i, screen.getClass().getSimpleName() + ": " + faults.get(i));
    }

    /**
     * Visits the view and then its children, with the window's width and height as bounds.
     * Example: at 360dp xhdpi the window is 720 px wide, so a button at x 680 with width 80 ends
     * at 760 > 720 and is reported off the screen unless an ancestor scrolls.
     */
    private static void check(View view, int width, int height, List<String> faults) {
        // Returning before the recursion skips the whole subtree of a hidden or translated view,
        // children included.
        if (view.getVisibility() != View.VISIBLE || view.getTranslationX() != 0 || view.getTranslationY() != 0) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // A clickable view without an id is not checked itself, though its children still are.
        if (text || (view.isClickable() && view.getId() != View.NO_ID)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String what = name(view) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
            // A zero size is reported even inside a scrolling view, because it is tested before
            // the scroll exemption.
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add("0 px: " + what);
            else if (!scrolled(view) && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > width || at[1] + view.getHeight() > height
                    || !view.getGlobalVisibleRect(new Rect()))) faults.add("off the screen: " + what);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(group.getChildAt(i), width, height, faults);
        }
    }

    /** In a view that scrolls, pages or slides (a list, a pager, a scroll view), where a finger brings it in. */
    private static boolean scrolled(View view) {
        // Climbs parents until the parent is no longer a View, the window root's own parent.
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // A ViewPager or RecyclerView ancestor counts even when it cannot scroll right now,
            // since its pages and items can still be brought in.
            if (((View) p).canScrollVertically(1) || ((View) p).canScrollVertically(-1) || ((View) p).canScrollHorizontally(1)
                    || ((View) p).canScrollHorizontally(-1) || p instanceof androidx.viewpager.widget.ViewPager
                    || p instanceof androidx.recyclerview.widget.RecyclerView) return true;
        }
        return false;
    }

    private static String name(View view) {
        // Views without an id get an empty entry name instead of a resource lookup.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "");
    }

    /** A finger's touch at the middle of the view, given to its window: it reaches the view only if nothing covers it. */
    static void touch(View view) {
        assertTrue(name(view) + " is not shown", view.isShown());
        assertTrue(name(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; a view at 40,1400 sized 200x100 is touched at
        // 140,1450.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        // The down and the up share one down time t, the up 60 ms later, so they form a single tap
        // at one point.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
    }
}
