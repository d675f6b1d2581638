/*
 * Resolves UI strings, preferring a translation held by MmkvLanguageUtil and falling back to the
 * app's bundled string resources, and wraps access to colors, drawables and assets.
 * getLocalizedString chooses the storage key from LanguageKeyMap, and otherwise uses the resource
 * entry name from getResourceEntryName2, so a resource without a mapped key is looked up under its
 * own name. The short overloads near the end forward to the longer-named methods. Methods without
 * a Context read from the application instance's resources.
 */
package com.dratevik.online.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.dratevik.online.app.LanguageKeyMap;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.utils.mmkv.MmkvLanguageUtil;

public class ResourcesUtils {

    /**
     * Two-level fallback: translated text first, then the bundled resource, then "" if even the
     * bundled lookup throws.
     */
    public static String getLocalizedString(int resId) {
        String key = "";
        try {
            key = LanguageKeyMap.INSTANCE.getKeys().get(resId);
            // When LanguageKeyMap has no key for resId, the resource entry name serves as the key,
            // so R.string.Mon is looked up under "Mon".
            String translatedString = MmkvLanguageUtil.getString(!TextUtils.isEmpty(key) ? key : getResourceEntryName2(resId));
            // A missing or empty translation falls back to the bundled string, so callers get the
            // default-language text instead of nothing.
            return TextUtils.isEmpty(translatedString) ? MyApplication.getAppInstance().getResources().getString(resId) : translatedString;
        } catch (Exception e) {
            try {
                // Reached when any step above throws; the bundled string is tried once more on its
                // own.
                return MyApplication.getAppInstance().getResources().getString(resId);
            } catch (Exception e1) {
                // Only an id that the bundled resources also reject ends here.
                return "";
            }
        }
    }

    /** The name most callers use for getLocalizedString. */
    public static String getString(int resId) {
        return getLocalizedString(resId);
    }

    /**
     * The translation stored under the language key the caller names; an empty one falls back to the bundled
     * string resId, and any exception to "".
     */
    public static String getString(int resId, String key) {
        try {
            String translatedString = MmkvLanguageUtil.getString(key);
            return TextUtils.isEmpty(translatedString) ? MyApplication.getAppInstance().getResources().getString(resId) : translatedString;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads assets through the application's resources, not those of any activity.
     */
    public static AssetManager getAssets2() {
        return MyApplication.getAppInstance().getResources().getAssets();
    }

    public static int getAppColor(int colorId){
        // Uses the one-argument getColor on application resources, so no activity theme takes part
        // in resolving the color.
        return MyApplication.getAppInstance().getResources().getColor(colorId);
    }

    public static int getContextColor(Context context, int colorId){
        // Resolves against the caller's context, so its configuration applies rather than the
        // application's.
        return context.getResources().getColor(colorId);
    }

    public static Drawable getContextDrawable(Context context, int resId){
        return context.getResources().getDrawable(resId);
    }

    public static Drawable getAppDrawable(int resId){
        return MyApplication.getAppInstance().getResources().getDrawable(resId);
    }

    // The overloaded names other files use for the four above and getAssets2.
    public static int getColor(int colorId) { return getAppColor(colorId); }
    public static int getColor(Context context, int colorId) { return getContextColor(context, colorId); }
    public static Drawable getDrawable(int resId) { return getAppDrawable(resId); }
    public static Drawable getDrawable(Context context, int resId) { return getContextDrawable(context, resId); }
    public static AssetManager getAssets() { return getAssets2(); }

    /**
     * Returns "" for an id the resources don't know, rather than throwing.
     */
    public static String getResourceEntryName2(int resId) {
        try {
            return MyApplication.getAppInstance().getResources().getResourceEntryName(resId);
        } catch (Exception e) {
            return "";
        }
    }

}
