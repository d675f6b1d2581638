/*
 * Wraps the views of the popup_live_share layout so callers reach each one through a typed field
 * instead of searching the tree themselves. Both inflate methods lead into bind, which looks up
 * every required child by ID in a fixed order and either builds the binding or throws, naming the
 * first ID it could not find. The object holds only final references, so it reflects the view tree
 * as it was at bind time and never searches it again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PopupLiveShareBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed through getRoot; bind casts it to
     * ConstraintLayout, so a tree whose root has another type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBtc;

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
    public final SuperTextView stvShare;

    @NonNull
    public final TextView tvBtc;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQrCode;

    /**
     * Private, so bind is the only way to get an instance; by then every argument has passed a
     * null check, which is what makes the NonNull annotations on the public fields hold.
     */
    private PopupLiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clTop, @NonNull ImageView imageView, @NonNull ImageView ivBtc,
            @NonNull ImageView ivQrCode, @NonNull RoundedImageView rivAvatar, @NonNull RecyclerView rv,
            @NonNull SuperTextView stvCount, @NonNull SuperTextView stvDownload, @NonNull SuperTextView stvShare,
            @NonNull TextView tvBtc, @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvQrCode) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clTop = clTop;
        this.imageView = imageView;
        this.ivBtc = ivBtc;
        this.ivQrCode = ivQrCode;
        this.rivAvatar = rivAvatar;
        this.rv = rv;
        this.stvCount = stvCount;
        this.stvDownload = stvDownload;
        this.stvShare = stvShare;
        this.tvBtc = tvBtc;
        this.tvCancel = tvCancel;
        this.tvName = tvName;
        this.tvQrCode = tvQrCode;
    }

    /**
     * Returns the same view that was passed to bind, so the caller can place the whole tree while
     * still reaching its children through the fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated without parent layout parameters and is left
     * detached.
     */
    @NonNull
    public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot fixed to false so the inflater returns the layout root itself
     * rather than the parent, then attaches it by hand; passing a parent still lets the root's
     * layout attributes become parameters for that parent type. attachToParent true requires a
     * non-null parent, since parent.addView is called directly.
     */
    @NonNull
    public static PopupLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_live_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLiveShareBinding bind(@NonNull View rootView) {
        // Each step stores the ID before its lookup, so when a lookup returns null and the code
        // breaks out of the labeled block, id still holds the one that failed; if clBottom is
        // found but clTop is not, the message names clTop.
        int id;
        missingId: {
            id = R.id.clBottom;
            // findChildViewById searches beneath rootView for the ID; a null result means the tree
            // has no view with it.
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clTop;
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

            id = R.id.stvShare;
            SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
            if (stvShare == null) {
                break missingId;
            }

            id = R.id.tvBtc;
            TextView tvBtc = ViewBindings.findChildViewById(rootView, id);
            if (tvBtc == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            // Reached only when all fourteen children were found; the cast of rootView can still
            // throw ClassCastException if the root is not a ConstraintLayout.
            return new PopupLiveShareBinding((ConstraintLayout) rootView, clBottom, clTop, imageView, ivBtc,
                    ivQrCode, rivAvatar, rv, stvCount, stvDownload, stvShare, tvBtc, tvCancel, tvName,
                    tvQrCode);
        }
        // Turns the numeric ID into its resource name for the message; because the checks run in a
        // fixed order, only the first missing view is reported even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
