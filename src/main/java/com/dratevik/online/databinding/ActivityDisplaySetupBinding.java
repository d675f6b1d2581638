/*
 * Binds the activity_display_setup layout: a LinearLayout root and six views found by id, namely
 * two TextViews, two ImageViews and two RelativeLayouts. The inflate methods load the layout and
 * pass its root to bind. bind searches the six ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ActivityDisplaySetupBinding implements ViewBinding {

    /**
     * The root has no public field here, so getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Green red.
     */
    @NonNull
    public final TextView greenRed;

    /**
     * The Iv green red.
     */
    @NonNull
    public final ImageView ivGreenRed;

    /**
     * The Iv red green.
     */
    @NonNull
    public final ImageView ivRedGreen;

    /**
     * The Red green.
     */
    @NonNull
    public final TextView redGreen;

    /**
     * The Rl green red.
     */
    @NonNull
    public final RelativeLayout rlGreenRed;

    /**
     * The Rl red green.
     */
    @NonNull
    public final RelativeLayout rlRedGreen;

    private ActivityDisplaySetupBinding(@NonNull LinearLayout rootView,
        @NonNull TextView greenRed, @NonNull ImageView ivGreenRed, @NonNull ImageView ivRedGreen,
        @NonNull TextView redGreen, @NonNull RelativeLayout rlGreenRed,
        @NonNull RelativeLayout rlRedGreen) {
        this.rootView = rootView;
        this.greenRed = greenRed;
        this.ivGreenRed = ivGreenRed;
        this.ivRedGreen = ivRedGreen;
        this.redGreen = redGreen;
        this.rlGreenRed = rlGreenRed;
        this.rlRedGreen = rlRedGreen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityDisplaySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityDisplaySetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the root take layout params suited to parent
        // without being added yet; parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_display_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is only cast at the end, after all six lookups. A root that is not a LinearLayout
     * therefore fails with ClassCastException only once every child view was found.
     */
    @NonNull public static ActivityDisplaySetupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order and id is set before each one. So with both green_red and
            // red_green absent, the message names green_red, the first to fail.
            id = R.id.green_red;
            TextView greenRed = ViewBindings.findChildViewById(rootView, R.id.green_red);
            if (greenRed == null) {
                break missingId;
            }

            id = R.id.iv_green_red;
            ImageView ivGreenRed = ViewBindings.findChildViewById(rootView, R.id.iv_green_red);
            if (ivGreenRed == null) {
                break missingId;
            }

            id = R.id.iv_red_green;
            ImageView ivRedGreen = ViewBindings.findChildViewById(rootView, R.id.iv_red_green);
            if (ivRedGreen == null) {
                break missingId;
            }

            id = R.id.red_green;
            TextView redGreen = ViewBindings.findChildViewById(rootView, R.id.red_green);
            if (redGreen == null) {
                break missingId;
            }

            id = R.id.rl_green_red;
            RelativeLayout rlGreenRed = ViewBindings.findChildViewById(rootView, R.id.rl_green_red);
            if (rlGreenRed == null) {
                break missingId;
            }

            id = R.id.rl_red_green;
            RelativeLayout rlRedGreen = ViewBindings.findChildViewById(rootView, R.id.rl_red_green);
            if (rlRedGreen == null) {
                break missingId;
            }

            // The constructor stores the found views as they are with no further checks, so every
            // public field is non-null once this returns.
            return new ActivityDisplaySetupBinding((LinearLayout) rootView, greenRed, ivGreenRed,
                    ivRedGreen, redGreen, rlGreenRed, rlRedGreen);
        }
        // Reached only when a lookup broke out of the block, with id naming the view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
