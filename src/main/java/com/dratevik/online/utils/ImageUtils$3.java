/*
 * Loads bitmaps into the given ImageView through Glide and displays them as circular
 * RoundedBitmapDrawables built from the stored context's resources.
 */
package com.dratevik.online.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class ImageUtils$3 extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public Context context;
    public ImageView imageView;

    protected ImageUtils$3(Context context, ImageView imageView) {
        super(imageView);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap resource) {
        RoundedBitmapDrawable roundedBitmapDrawable =  RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        roundedBitmapDrawable.setCircular(true);
        // The drawable is set on the stored field rather than through the superclass, so both must
        // refer to the same view, as the constructor ensures.
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
