package com.dratevik.online.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

import g.a.a.d_2;
import g.a.a.i.d.e_2;
import g.a.a.m.b;

/**
 * Description : 图片相关
 */

public class ImageUtils {
    public static void loadImage(Context context, String url, ImageView imageView, RequestListener reqetstLoadImage) {
        // This option chain matches loadGif; keep them in step so still and animated images load
        // alike.
        b imageOptions = new b().d().a(e_2.d);
        d_2<Drawable> builder = Glide.e(context).load(url);
        builder.a(imageOptions);
        builder.a(reqetstLoadImage);
        builder.a(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView, RequestListener reqetstLoadImageGif) {
        b imageOptions = new b().d().a(e_2.d);
        d_2<GifDrawable> builder = Glide.e(context).c();
        builder.load_8(url);
        builder.a(imageOptions);
        // Unlike loadImage, a null listener is skipped here.
        if (reqetstLoadImageGif!=null){
            builder.a(reqetstLoadImageGif);
        }
        builder.a(imageView);
    }
}
