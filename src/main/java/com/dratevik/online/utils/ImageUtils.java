/*
 * Static helpers that start Glide loads of a URL into an ImageView, either as an ordinary drawable
 * or decoded as an animated GIF. Both scale the image with fitCenter and turn off Glide's disk
 * cache, so results are neither written to nor read from disk.
 */
package com.dratevik.online.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Description : 图片相关
 */

public class ImageUtils {
    public static void loadImage(Context context, String url, ImageView imageView, RequestListener reqetstLoadImage) {
        RequestOptions imageOptions = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        builder.apply(imageOptions);
        // The listener is attached even when null, whereas loadGif attaches one only when it is
        // non-null.
        builder.listener(reqetstLoadImage);
        builder.into(imageView);
    }

    public static void loadGif(Context context, String url, ImageView imageView, RequestListener reqetstLoadImageGif) {
        RequestOptions imageOptions = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.NONE);
        // asGif is chosen before load so the request decodes into a GifDrawable.
        RequestBuilder<GifDrawable> builder = Glide.with(context).asGif();
        builder.load(url);
        builder.apply(imageOptions);
        if (reqetstLoadImageGif!=null){
            builder.listener(reqetstLoadImageGif);
        }
        builder.into(imageView);
    }
}
