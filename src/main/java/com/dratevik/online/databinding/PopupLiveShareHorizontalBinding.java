/*
 * Gives typed access to the views of popup_live_share_horizontal, a layout whose root is a
 * LinearLayout. Callers get an instance from either inflate overload or from bind on an existing
 * tree; inflate delegates to bind, which resolves fourteen children in a fixed sequence and throws
 * on the first absent one. Once built, the binding's fields are final and point at the views found
 * during that single pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupLiveShareHorizontalBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts it to LinearLayout, so only a tree
     * whose root is that class or a subclass can be bound.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBtc;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final RoundedImageView rivAvatar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SuperTextView stvCount;

    @NonNull
    public final SuperTextView stvDownload;

    @NonNull
    public final TextView tvBtc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQrCode;

    @NonNull
    public final TextView tvShare;

    /**
     * Typed only as View, so any widget carrying this ID satisfies its lookup in bind; only its
     * presence is checked.
     */
    @NonNull
    public final View view;

    /**
     * Private, so instances come only from bind, after each of the fifteen references has been
     * checked against null.
     */
    private PopupLiveShareHorizontalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull ImageView imageView, @NonNull ImageView ivBtc, @NonNull ImageView ivCancel,
            @NonNull ImageView ivQrCode, @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rv,
            @NonNull SuperTextView stvCount, @NonNull SuperTextView stvDownload, @NonNull TextView tvBtc,
            @NonNull TextView tvName, @NonNull TextView tvQrCode, @NonNull TextView tvShare, @NonNull View view) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.imageView = imageView;
        this.ivBtc = ivBtc;
        this.ivCancel = ivCancel;
        this.ivQrCode = ivQrCode;
        this.rivAvatar = rivAvatar;
        this.rv = rv;
        this.stvCount = stvCount;
        this.stvDownload = stvDownload;
        this.tvBtc = tvBtc;
        this.tvName = tvName;
        this.tvQrCode = tvQrCode;
        this.tvShare = tvShare;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, which leaves the root detached and without layout parameters from a
     * parent.
     */
    @NonNull
    public static PopupLiveShareHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the inflater returns the layout root rather than the
     * parent; it is added to parent afterwards only when attachToParent is true, which then
     * requires parent to be non-null.
     */
    @NonNull
    public static PopupLiveShareHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_live_share_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveShareHorizontalBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and read only on the failure path, so it always names
        // the view whose lookup broke out; if ivCancel is absent, id equals R.id.ivCancel at the
        // break and the thrown message carries that name.
        int id;
        missingId: {
            id = R.id.clTop;
            // Each lookup searches the descendants of rootView; a null result jumps straight past
            // the constructor call to the error path.
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivBtc;
            ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
            if (ivBtc == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivQrCode;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = R.id.rivAvatar;
            RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rivAvatar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.stvCount;
            SuperTextView stvCount = ViewBindings.findChildViewById(rootView, id);
            if (stvCount == null) {
                break missingId;
            }

            id = R.id.stvDownload;
            SuperTextView stvDownload = ViewBindings.findChildViewById(rootView, id);
            if (stvDownload == null) {
                break missingId;
            }

            id = R.id.tvBtc;
            TextView tvBtc = ViewBindings.findChildViewById(rootView, id);
            if (tvBtc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvQrCode;
            TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (tvQrCode == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only after all lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout, even though every child was present.
            return new PopupLiveShareHorizontalBinding((LinearLayout) rootView, clTop, imageView, ivBtc,
                    ivCancel, ivQrCode, rivAvatar, rv, stvCount, stvDownload, tvBtc, tvName, tvQrCode, tvShare,
                    view);
        }
        // The message uses the resource name rather than the raw integer; the thrown type is
        // NullPointerException, so callers catching a missing view must catch that.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
