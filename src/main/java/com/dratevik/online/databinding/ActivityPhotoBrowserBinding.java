/*
 * Binds the activity_photo_browser layout: inflate builds it, and bind finds three views under
 * snake_case IDs. bind then stores them with the ConstraintLayout root. A missing view stops
 * binding with a NullPointerException that names the ID.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.online.R;

public final class ActivityPhotoBrowserBinding implements ViewBinding {
    /**
     * The layout's root, which bind requires to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhotoBrowserClose;

    @NonNull
    public final TextView tvPhotoOrder;

    @NonNull
    public final ViewPager vpPhotoBrowser;

    /**
     * Private, so bind is its only caller; bind passes non-null views in this order.
     */
    private ActivityPhotoBrowserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPhotoBrowserClose, @NonNull TextView tvPhotoOrder,
            @NonNull ViewPager vpPhotoBrowser) {
        this.rootView = rootView;
        this.ivPhotoBrowserClose = ivPhotoBrowserClose;
        this.tvPhotoOrder = tvPhotoOrder;
        this.vpPhotoBrowser = vpPhotoBrowser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the layout root, not parent, comes back and can go to
        // bind.
        View root = inflater.inflate(R.layout.activity_photo_browser, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoBrowserBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The IDs are snake_case while the fields are camelCase, so a failure message shows
            // the snake_case name, such as iv_photo_browser_close.
            id = R.id.iv_photo_browser_close;
            ImageView ivPhotoBrowserClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoBrowserClose == null) {
                break missingId;
            }

            id = R.id.tv_photo_order;
            TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoOrder == null) {
                break missingId;
            }

            id = R.id.vp_photo_browser;
            ViewPager vpPhotoBrowser = ViewBindings.findChildViewById(rootView, id);
            if (vpPhotoBrowser == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. A root of another class throws
            // ClassCastException here.
            return new ActivityPhotoBrowserBinding((ConstraintLayout) rootView,
                    ivPhotoBrowserClose, tvPhotoOrder, vpPhotoBrowser);
        }
        // Resolves the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
