// Stand-in for AndroidAutoSize (me.jessyan.autosize) AutoSizeConfig: the design size in dp the app's
// layouts were drawn for and the current screen size in px, from which the display density is adapted
// (density = screen width / design width). The design size comes from the setters or from the
// manifest meta-data design_width_in_dp / design_height_in_dp.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean metaDataRead;
    float initDensity;
    float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    private AutoSizeConfig() {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
        screenWidth = system.widthPixels;
        screenHeight = system.heightPixels;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /** Reads the design size from the manifest once, unless the app has set it already. */
    void readMetaData(Context context) {
        if (metaDataRead) return;
        metaDataRead = true;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) return;
            if (designWidthInDp == 0) designWidthInDp = meta.getInt("design_width_in_dp", 0);
            if (designHeightInDp == 0) designHeightInDp = meta.getInt("design_height_in_dp", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            // no meta-data: the density is left as it is
        }
    }
}
