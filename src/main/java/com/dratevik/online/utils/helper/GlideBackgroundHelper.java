/*
 * Loads an image with Glide as a bitmap and sets it as a view's background. It loads the given url
 * as is, or that url prefixed with a stored asset base.
 */
package com.dratevik.online.utils.helper;

import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.dratevik.online.utils.GlobalDataHelper;

public class GlideBackgroundHelper {
    public static void loadBackground(Context context, String url, final View view) {
        String globalUrl = GlobalDataHelper.readAssetUrl();
        // With no stored base, or a base equal to the default host, url is loaded unchanged.
        // Otherwise url is appended directly to the base with no separator inserted, so base "x/"
        // plus "img/bg.png" gives "x/img/bg.png".
        if (TextUtils.isEmpty(globalUrl) || globalUrl.equals("https://asset.exchange.example/")) {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is wrapped in a drawable because View.setBackground takes
                            // a Drawable. The view is captured by the anonymous target, which is
                            // why the parameter is final.
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            view.setBackground(drawable);
                        }
                    });
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(globalUrl + url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            view.setBackground(drawable);
                        }
                    });
        }
    }
}
