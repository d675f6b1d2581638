package com.dratevik.online.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

public final class ImageUtils$1 extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public Context context;
    public ImageView imageView;

    protected ImageUtils$1() {
        super(null);
    }

    /**
     * context and imageView are public fields that the constructor leaves unset, so assign both
     * before a bitmap arrives.
     */
    @Override
    public void setResource(Bitmap resource) {
        RoundedBitmapDrawable roundedBitmapDrawable =  RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        roundedBitmapDrawable.setCircular(true);
        imageView.setImageDrawable(roundedBitmapDrawable);
    }
}
