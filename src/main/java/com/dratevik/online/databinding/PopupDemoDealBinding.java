/*
 * Turns the popup_demo_deal layout into one object with typed fields for its ConstraintLayout root
 * and thirteen child views. inflate creates the view tree and passes its root to bind. bind can
 * also be called on a tree that was already inflated, as long as it contains the same ids. The
 * lookups run in a fixed order and stop at the first id not found, so an instance exists only with
 * all thirteen views in place. Its fields are final and all refer into the one tree passed to
 * bind.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupDemoDealBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through R.id.closePrice, a different id from tvClosePrice below. The layout must
     * contain both, or bind throws.
     */
    @NonNull
    public final TextView closePrice;

    @NonNull
    public final ImageView ivDemoDealCoupon;

    @NonNull
    public final ImageView ivDemoDealGold;

    @NonNull
    public final ImageView ivDemoDealLeft;

    @NonNull
    public final ImageView ivDemoDealRight;

    @NonNull
    public final LinearLayout llDemoDeal;

    @NonNull
    public final SuperTextView stvPositionType;

    @NonNull
    public final TextView tvClosePrice;

    @NonNull
    public final TextView tvDemoDealBottom;

    /**
     * Declared as AppCompatTextView, so the view with this id must be that class or a subclass at
     * runtime. A plain TextView there makes bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvDemoDealCoupon;

    @NonNull
    public final TextView tvDemoDealTop;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvPositionVolumes;

    /**
     * Private, so instances come only from bind after every view has passed its null check.
     */
    private PopupDemoDealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closePrice,
            @NonNull ImageView ivDemoDealCoupon, @NonNull ImageView ivDemoDealGold,
            @NonNull ImageView ivDemoDealLeft, @NonNull ImageView ivDemoDealRight,
            @NonNull LinearLayout llDemoDeal, @NonNull SuperTextView stvPositionType,
            @NonNull TextView tvClosePrice, @NonNull TextView tvDemoDealBottom,
            @NonNull AppCompatTextView tvDemoDealCoupon, @NonNull TextView tvDemoDealTop,
            @NonNull TextView tvPositionName, @NonNull TextView tvPositionVolumes) {
        this.rootView = rootView;
        this.closePrice = closePrice;
        this.ivDemoDealCoupon = ivDemoDealCoupon;
        this.ivDemoDealGold = ivDemoDealGold;
        this.ivDemoDealLeft = ivDemoDealLeft;
        this.ivDemoDealRight = ivDemoDealRight;
        this.llDemoDeal = llDemoDeal;
        this.stvPositionType = stvPositionType;
        this.tvClosePrice = tvClosePrice;
        this.tvDemoDealBottom = tvDemoDealBottom;
        this.tvDemoDealCoupon = tvDemoDealCoupon;
        this.tvDemoDealTop = tvDemoDealTop;
        this.tvPositionName = tvPositionName;
        this.tvPositionVolumes = tvPositionVolumes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDemoDealBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no container layout params. The
        // caller decides where getRoot is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDemoDealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here, because attaching is always
        // deferred to addView below. With attachToParent true, parent must not be null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.popup_demo_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDemoDealBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The first missing id ends the block and skips all later lookups. Example: if
        // ivDemoDealGold and tvPositionName are both absent, the search stops at the third id,
        // ivDemoDealGold. Only that name appears in the exception, and tvPositionName is reported
        // only after ivDemoDealGold is restored.
        missingId: {
            id = R.id.closePrice;
            TextView closePrice = ViewBindings.findChildViewById(rootView, id);
            if (closePrice == null) {
                break missingId;
            }

            id = R.id.ivDemoDealCoupon;
            ImageView ivDemoDealCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoDealCoupon == null) {
                break missingId;
            }

            id = R.id.ivDemoDealGold;
            ImageView ivDemoDealGold = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoDealGold == null) {
                break missingId;
            }

            id = R.id.ivDemoDealLeft;
            ImageView ivDemoDealLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoDealLeft == null) {
                break missingId;
            }

            id = R.id.ivDemoDealRight;
            ImageView ivDemoDealRight = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoDealRight == null) {
                break missingId;
            }

            id = R.id.llDemoDeal;
            LinearLayout llDemoDeal = ViewBindings.findChildViewById(rootView, id);
            if (llDemoDeal == null) {
                break missingId;
            }

            id = R.id.stvPositionType;
            SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
            if (stvPositionType == null) {
                break missingId;
            }

            id = R.id.tvClosePrice;
            TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePrice == null) {
                break missingId;
            }

            id = R.id.tvDemoDealBottom;
            TextView tvDemoDealBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvDemoDealBottom == null) {
                break missingId;
            }

            id = R.id.tvDemoDealCoupon;
            // The result is cast to AppCompatTextView, which is narrower than the TextView used by
            // the other text lookups. A matching view of the wrong class fails here with
            // ClassCastException, not through the null check.
            AppCompatTextView tvDemoDealCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvDemoDealCoupon == null) {
                break missingId;
            }

            id = R.id.tvDemoDealTop;
            TextView tvDemoDealTop = ViewBindings.findChildViewById(rootView, id);
            if (tvDemoDealTop == null) {
                break missingId;
            }

            id = R.id.tvPositionName;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tvPositionVolumes;
            TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionVolumes == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root cast runs only after
            // all thirteen lookups succeed, and a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new PopupDemoDealBinding((ConstraintLayout) rootView, closePrice,
                    ivDemoDealCoupon, ivDemoDealGold, ivDemoDealLeft, ivDemoDealRight, llDemoDeal,
                    stvPositionType, tvClosePrice, tvDemoDealBottom, tvDemoDealCoupon, tvDemoDealTop,
                    tvPositionName, tvPositionVolumes);
        }
        // id still holds the value set before the lookup that returned null. Its
        // package:type/entry name is appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
