// Stand-in for AndroidAutoSize (me.jessyan.autosize) AutoSize: adapts an activity's display density
// to the design width (from AutoSizeConfig or the manifest meta-data).
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig.getInstance().readMetaData(activity);
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getApplication().getResources());
    }
}
