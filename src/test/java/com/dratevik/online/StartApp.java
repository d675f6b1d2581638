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
            for (android.app.Activity shown : host.shown) System.out.println("shown: " + shown.getClass().getName());
            System.out.println("REST calls: " + servers.rest.calls);
        }
    }

    /** Signs in through the app's own screens (for the tests of the jobs that need a signed-in user): the Trading
     * tab opens the sign-in screen, its "E-mail" button the e-mail form; types the address and password into its fields and presses its "Log in"; returns the last screen. */
    static android.app.Activity signIn(AppHost host, MainActivity main, String email, String password) throws Exception {
        main.findViewById(R.id.menu_item_position).performClick();
        android.app.Activity screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.newflow.activity.LoginHomeActivity.class);
        screen.findViewById(R.id.emailItbv).findViewById(R.id.rlImageButtonTotal).performClick();
        screen = host.run(Duration.ofSeconds(2), com.dratevik.online.ui.login.activity.LoginActivity.class);
        type(screen.findViewById(R.id.etLoginEmail), email);
        type(screen.findViewById(R.id.etLoginPsdEmail), password);
        screen.findViewById(R.id.stv_login).performClick();
        host.runUntil(com.dratevik.online.utils.helper.UserHelper::hasToken, Duration.ofSeconds(40));
        return host.run(Duration.ofSeconds(6), MainActivity.class);
    }

    /** Types into the edit field inside a form field. */
    static void type(android.view.View field, String text) {
        if (field instanceof android.widget.EditText) {
            ((android.widget.EditText) field).setText(text);
        } else if (field instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) field;
            for (int i = 0; i < group.getChildCount(); i++) type(group.getChildAt(i), text);
        }
    }
}
