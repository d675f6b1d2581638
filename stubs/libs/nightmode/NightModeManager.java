// Stand-in for the night-mode library's NightModeManager (package nightmode): keeps the chosen mode
// (1 day, 2 night, as AppCompatDelegate's MODE_NIGHT_NO / MODE_NIGHT_YES) and applies it through
// AppCompatDelegate. Only the members this project calls.
package nightmode;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeManager {
    private static Application application;
    private static int mode = AppCompatDelegate.MODE_NIGHT_NO;

    private NightModeManager() {
    }

    public static void init(Application app, Object config) {
        application = app;
    }

    public static void setDefaultNightMode(int defaultMode) {
        mode = defaultMode;
        AppCompatDelegate.setDefaultNightMode(defaultMode);
    }

    public static void setNightMode(int nightMode) {
        mode = nightMode;
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    public static int getNightMode() {
        return mode;
    }
}
