package com.dratevik.online;

import android.app.Application;

import com.dratevik.online.ui.main.activity.MainActivity;
import com.dratevik.online.utils.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README: mvn test -Dtest=StartApp): Robolectric boots MyApplication, the stand-in servers
 * start, the app's base-URL setting points at the REST stand-in, the launcher starts and the app goes on by itself
 * for -Dseconds (default 15); each screen is saved under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppHost host = new AppHost(); StandIns servers = new StandIns()) {
            Application app = RuntimeEnvironment.getApplication();
            SpUtils.putSp("base_url", servers.rest.url()); // the app's own setting
            host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            android.app.Activity last = host.run(Duration.ofSeconds(Integer.getInteger("seconds", 15)));
            // the home's first-run guide (the app stores that it was shown) is closed as a user would, with "Jump"
            android.view.View jump = last.getWindow().getDecorView().findViewById(R.id.tvGuidePersonalCenter);
            if (jump != null) {
                jump.performClick();
                host.run(Duration.ofSeconds(2));
            }
            AppHost.save(last);
            if (last instanceof MainActivity) {
                visitTabs(host, (MainActivity) last);
                // signs in as a user would, with an account the REST stand-in knows (its trading accounts too)
                com.google.gson.JsonObject user = servers.register("start@mail.example", "start123");
                System.out.println("signing in as " + user.get("email").getAsString() + ", trading accounts " + user.get("mt4Account"));
                AppHost.save(signIn(host, (MainActivity) last, "start@mail.example", "start123"), "signed-in");
                last.findViewById(R.id.menu_item_position).performClick(); // signed in, Trading opens
                host.run(Duration.ofSeconds(3));
                AppHost.save(last, "signed-in-Trading");
                System.out.println("trading socket logins: " + servers.trading.logins);
            }
            for (android.app.Activity shown : host.shown) System.out.println("shown: " + shown.getClass().getName());
            System.out.println("REST calls: " + servers.rest.calls);
        }
    }

    /** Signs in through the app's own screens: the Trading tab opens the sign-in screen, its "E-mail" button the
     * e-mail form; types the address and password into its fields and presses its "Log in"; returns the last screen. */
    static android.app.Activity signIn(AppHost host, MainActivity main, String email, String password) throws Exception {
        main.findViewById(R.id.menu_item_position).performClick();
        android.app.Activity screen = host.run(Duration.ofSeconds(2));
        screen.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal).performClick();
        screen = host.run(Duration.ofSeconds(2));
        type(screen.findViewById(R.id.etLoginEmail), email);
        type(screen.findViewById(R.id.etLoginPsdEmail), password);
        screen.findViewById(R.id.stv_login).performClick();
        return host.run(Duration.ofSeconds(8));
    }

    /** Types into the edit field inside a form field. */
    private static void type(android.view.View field, String text) {
        if (field instanceof android.widget.EditText) {
            ((android.widget.EditText) field).setText(text);
        } else if (field instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) type(group.getChildAt(i), text);
        }
    }

    /** Goes to the main screen's other tabs through its bottom bar, as a user would, and saves each screen as
     * tab-NAME.png (signed out, Trading and Mine open the sign-in screen). */
    static void visitTabs(AppHost host, MainActivity main) throws Exception {
        String[] names = {"Trading", "Find", "Mine"};
        int[] tabs = {R.id.menu_item_position, R.id.menu_item_find, R.id.menu_item_mine};
        for (int i = 0; i < tabs.length; i++) {
            int shown = host.shown.size();
            main.findViewById(tabs[i]).performClick();
            host.run(Duration.ofSeconds(3));
            AppHost.save(host.shown.size() > shown ? host.shown.get(shown) : main, "tab-" + names[i]);
        }
    }
}
