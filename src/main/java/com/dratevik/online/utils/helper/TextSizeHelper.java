/*
 * Loads three DIN typefaces from the app's assets once, when the class initializes, and applies
 * them to text views.
 */
package com.dratevik.online.utils.helper;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.dratevik.online.utils.ResourcesUtils;

public class TextSizeHelper {

    /**
     * Static fields initialize in declaration order, so the asset manager is fetched before the
     * typefaces that read it. A missing font file makes class initialization fail.
     */
    public static AssetManager assetManager = ResourcesUtils.getAssets2();

    //DIN-Bold
    public static Typeface boldTypeface = Typeface.createFromAsset(assetManager, "fonts/DIN-Bold.ttf");
    //DIN-Medium
    public static Typeface mediumTypeface = Typeface.createFromAsset(assetManager, "fonts/DIN-Medium.ttf");
    //DIN-Regular
    public static Typeface regularTypeface = Typeface.createFromAsset(assetManager, "fonts/DIN-Regular.ttf");

    /**
     * Each call reuses the shared typeface instead of loading a new one from assets.
     */
    public static void applyBoldFont(TextView textView) {
        textView.setTypeface(boldTypeface);
    }


    public static void applyRegularFont(TextView textView) {
        textView.setTypeface(regularTypeface);
    }

}
