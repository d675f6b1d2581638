// Stand-in for AndroidAutoSize (me.jessyan.autosize) AutoSizeCompat: adapts a Resources object's
// display metrics to the configured design width (see AutoSizeConfig).
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int design = config.getDesignWidthInDp();
        if (design <= 0 || config.getScreenWidth() <= 0) return;
        float density = config.getScreenWidth() * 1.0f / design;
        float scaledDensity = density * (config.initScaledDensity / config.initDensity);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = scaledDensity;
    }
}
