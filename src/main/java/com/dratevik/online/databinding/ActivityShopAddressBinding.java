/*
 * Binds the activity_shop_address layout, a ConstraintLayout root, to typed references for
 * twenty-two required child views. These are text inputs, FrameLayout containers, images, a
 * SuperTextView and plain TextViews. inflate produces the view tree and passes its root to bind,
 * which resolves each ID in order and hands the views to a private constructor. Callers read the
 * stored references through public final fields and getRoot. A single absent view stops binding
 * and raises a NullPointerException carrying that view's resource name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Instances are immutable holders: all references are final and set once, and no method changes
 * them after bind returns.
 */
public final class ActivityShopAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clTop is a ConstraintLayout nested inside the root and is looked up like any other child.
     * The root itself is held separately and reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final EditText etDetailedAddress;

    @NonNull
    public final EditText etExt;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etNumber;

    @NonNull
    public final EditText etPostCode;

    @NonNull
    public final FrameLayout flCity;

    @NonNull
    public final FrameLayout flCode;

    @NonNull
    public final FrameLayout flCountry;

    @NonNull
    public final FrameLayout flProvince;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final TextView tvAddressLimit;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvGiftContent;

    @NonNull
    public final TextView tvGiftTitle;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is reachable only from bind, which supplies non-null views in the order the
     * fields are declared.
     */
    private ActivityShopAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTop, @NonNull EditText etDetailedAddress,
            @NonNull EditText etExt, @NonNull EditText etName, @NonNull EditText etNumber,
            @NonNull EditText etPostCode, @NonNull FrameLayout flCity,
            @NonNull FrameLayout flCode, @NonNull FrameLayout flCountry,
            @NonNull FrameLayout flProvince, @NonNull ImageView ivBack, @NonNull ImageView ivGift,
            @NonNull SuperTextView stvConfirm, @NonNull TextView tvAddressLimit,
            @NonNull TextView tvAddressTitle, @NonNull TextView tvCity, @NonNull TextView tvCode,
            @NonNull TextView tvCountry, @NonNull TextView tvGiftContent,
            @NonNull TextView tvGiftTitle, @NonNull TextView tvProvince, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.etDetailedAddress = etDetailedAddress;
        this.etExt = etExt;
        this.etName = etName;
        this.etNumber = etNumber;
        this.etPostCode = etPostCode;
        this.flCity = flCity;
        this.flCode = flCode;
        this.flCountry = flCountry;
        this.flProvince = flProvince;
        this.ivBack = ivBack;
        this.ivGift = ivGift;
        this.stvConfirm = stvConfirm;
        this.tvAddressLimit = tvAddressLimit;
        this.tvAddressTitle = tvAddressTitle;
        this.tvCity = tvCity;
        this.tvCode = tvCode;
        this.tvCountry = tvCountry;
        this.tvGiftContent = tvGiftContent;
        this.tvGiftTitle = tvGiftTitle;
        this.tvProvince = tvProvince;
        this.tvTitle = tvTitle;
    }

    /**
     * This returns the same ConstraintLayout that was passed to bind, narrowed from ViewBinding's
     * View return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // This delegates with a null parent and no attachment, so the returned root has no parent
        // until the caller adds it, for example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the returned View is the
        // layout root itself. Attachment is done separately below, which keeps bind working on the
        // right view.
        View root = inflater.inflate(R.layout.activity_shop_address, parent, false);
        // Passing true with a null parent fails at addView with a NullPointerException before any
        // binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // When attachToParent is true, the root is already a child of parent at this point, so a
        // later binding failure leaves it attached.
        return bind(root);
    }

    @NonNull
    public static ActivityShopAddressBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the catch-all path after it can still read the ID that
        // failed.
        int id;
        // Breaking out of this block is the only failure route. Reaching the return means all
        // twenty-two lookups produced views.
        missingId: {
            // Lookups are searched one after another in this order. With a layout missing etName,
            // for instance, clTop, etDetailedAddress and etExt are found, id is set to
            // R.id.etName, and the null result skips every later lookup.
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.etDetailedAddress;
            EditText etDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (etDetailedAddress == null) {
                break missingId;
            }

            id = R.id.etExt;
            EditText etExt = ViewBindings.findChildViewById(rootView, id);
            if (etExt == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.etPostCode;
            EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
            if (etPostCode == null) {
                break missingId;
            }

            // These four containers are required just like the inputs. A layout that drops one
            // cannot be bound, even if its inner TextView is present.
            id = R.id.flCity;
            FrameLayout flCity = ViewBindings.findChildViewById(rootView, id);
            if (flCity == null) {
                break missingId;
            }

            id = R.id.flCode;
            FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
            if (flCode == null) {
                break missingId;
            }

            id = R.id.flCountry;
            FrameLayout flCountry = ViewBindings.findChildViewById(rootView, id);
            if (flCountry == null) {
                break missingId;
            }

            id = R.id.flProvince;
            FrameLayout flProvince = ViewBindings.findChildViewById(rootView, id);
            if (flProvince == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            // The declared type decides the cast: a view with this ID of another class raises
            // ClassCastException here instead of reaching the missing-ID message.
            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvAddressLimit;
            TextView tvAddressLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLimit == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvCountry;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tvGiftContent;
            TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftContent == null) {
                break missingId;
            }

            id = R.id.tvGiftTitle;
            TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTitle == null) {
                break missingId;
            }

            id = R.id.tvProvince;
            TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            // tvTitle is the last check. Passing it is what allows construction to proceed.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose top element is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityShopAddressBinding((ConstraintLayout) rootView, clTop,
                    etDetailedAddress, etExt, etName, etNumber, etPostCode, flCity, flCode,
                    flCountry, flProvince, ivBack, ivGift, stvConfirm, tvAddressLimit,
                    tvAddressTitle, tvCity, tvCode, tvCountry, tvGiftContent, tvGiftTitle,
                    tvProvince, tvTitle);
        }
        // The failing integer ID is resolved to its package:id/entry name so the exception shows
        // which layout element is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as an unchecked NullPointerException, so callers are not forced to
        // catch it and receive no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
