/*
 * Full-screen viewer for one image passed by URL, with a spinner shown until loading ends either
 * way. The intent's "type" extra picks the GIF loader when it contains "gif" in any letter case,
 * and the still-image loader otherwise. Both loaders report back through Glide request listeners.
 * The activity attaches the context returned by MultiLanguage.setLocal, and it copies that base
 * context's configuration onto any override it is given.
 */
package com.dratevik.online.ui.find.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dratevik.online.R;
import com.dratevik.online.utils.ImageUtils;

import com.github.jokar.multilanguages.library.MultiLanguage;

public class PhotoViewerActivity extends AppCompatActivity {
    // Replace the override configuration with the base context's configuration
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // A null override passes through unchanged. Otherwise setTo overwrites every field, so the
        // override matches the context attached in attachBaseContext.
        if (overrideConfiguration != null) {
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_photo_viewer);
        // Both extras may be absent; a null type falls through to the still-image path.
        String url = getIntent().getStringExtra("url");
        String type = getIntent().getStringExtra("type");

        ImageView imageView = (ImageView) findViewById(R.id.main_image_view);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Shown before loading starts. Every listener callback hides it, on failure as well as
        // success, so it never stays up after a load ends.
        progressBar.setVisibility(View.VISIBLE);
        if (type != null && type.toLowerCase().contains("gif")) {
            ImageUtils.loadGif(this, url, imageView, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    // Returning false lets Glide carry on with its default handling, such as
                    // setting the result or the error image on the view.
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
        } else {
            ImageUtils.loadImage(this, url, imageView, new RequestListener() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    progressBar.setVisibility(View.GONE);
                    return false;
                }
            });
        }
    }
}
