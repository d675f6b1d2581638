/*
 * Turns the popup_deal_type_select layout into one object with a typed field for each of its
 * sixteen named child views. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each child by id and passes them, with the LinearLayout root, to the private
 * constructor. Any instance returned therefore has every field set, and all of them point into the
 * single view tree that bind was given. bind can also be called directly on a tree that was
 * already inflated, as long as it contains the same ids.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupDealTypeSelectBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout, so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clDemo;

    @NonNull
    public final ConstraintLayout clReal;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDemoIcon;

    @NonNull
    public final ImageView ivDemoIconSmall;

    @NonNull
    public final ImageView ivDemoSelect;

    @NonNull
    public final ImageView ivRealIcon;

    @NonNull
    public final ImageView ivRealIconSmall;

    @NonNull
    public final ImageView ivRealSelect;

    @NonNull
    public final ImageView ivSwitchover;

    @NonNull
    public final SuperTextView stvPopupDealTypeSelect;

    @NonNull
    public final TextView tvDemo;

    @NonNull
    public final TextView tvDemoName;

    @NonNull
    public final TextView tvReal;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private PopupDealTypeSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clDemo, @NonNull ConstraintLayout clReal,
            @NonNull ImageView ivClose, @NonNull ImageView ivDemoIcon,
            @NonNull ImageView ivDemoIconSmall, @NonNull ImageView ivDemoSelect,
            @NonNull ImageView ivRealIcon, @NonNull ImageView ivRealIconSmall,
            @NonNull ImageView ivRealSelect, @NonNull ImageView ivSwitchover,
            @NonNull SuperTextView stvPopupDealTypeSelect, @NonNull TextView tvDemo,
            @NonNull TextView tvDemoName, @NonNull TextView tvReal, @NonNull TextView tvRealName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDemo = clDemo;
        this.clReal = clReal;
        this.ivClose = ivClose;
        this.ivDemoIcon = ivDemoIcon;
        this.ivDemoIconSmall = ivDemoIconSmall;
        this.ivDemoSelect = ivDemoSelect;
        this.ivRealIcon = ivRealIcon;
        this.ivRealIconSmall = ivRealIconSmall;
        this.ivRealSelect = ivRealSelect;
        this.ivSwitchover = ivSwitchover;
        this.stvPopupDealTypeSelect = stvPopupDealTypeSelect;
        this.tvDemo = tvDemo;
        this.tvDemoName = tvDemoName;
        this.tvReal = tvReal;
        this.tvRealName = tvRealName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDealTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached anywhere and gets no layout params from a
        // container. The caller must add getRoot to whatever hosts it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDealTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout params can be built for
        // it. Attaching is always false here and done separately below, so the inflater returns
        // the layout root itself, not the parent.
        View root = inflater.inflate(R.layout.popup_deal_type_select, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, otherwise this line throws
            // NullPointerException before any view is bound.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static PopupDealTypeSelectBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every failed lookup jumps out of this labelled block to the shared throw below, and
        // reaching the return means all sixteen views were found. Example: if only tv_demo is
        // absent, the first eleven lookups succeed and id is left at R.id.tv_demo when the break
        // happens. The four ids after it are never searched.
        missingId: {
            id = R.id.cl_demo;
            // The found view is cast to the local variable's type. A view that has this id but a
            // different class fails with ClassCastException rather than taking the null branch.
            ConstraintLayout clDemo = ViewBindings.findChildViewById(rootView, id);
            if (clDemo == null) {
                break missingId;
            }

            id = R.id.cl_real;
            ConstraintLayout clReal = ViewBindings.findChildViewById(rootView, id);
            if (clReal == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_demo_icon;
            ImageView ivDemoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoIcon == null) {
                break missingId;
            }

            id = R.id.iv_demo_icon_small;
            ImageView ivDemoIconSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoIconSmall == null) {
                break missingId;
            }

            id = R.id.iv_demo_select;
            ImageView ivDemoSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivDemoSelect == null) {
                break missingId;
            }

            id = R.id.iv_real_icon;
            ImageView ivRealIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRealIcon == null) {
                break missingId;
            }

            id = R.id.iv_real_icon_small;
            ImageView ivRealIconSmall = ViewBindings.findChildViewById(rootView, id);
            if (ivRealIconSmall == null) {
                break missingId;
            }

            id = R.id.iv_real_select;
            ImageView ivRealSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivRealSelect == null) {
                break missingId;
            }

            id = R.id.iv_switchover;
            ImageView ivSwitchover = ViewBindings.findChildViewById(rootView, id);
            if (ivSwitchover == null) {
                break missingId;
            }

            id = R.id.stv_popup_deal_type_select;
            SuperTextView stvPopupDealTypeSelect = ViewBindings.findChildViewById(rootView, id);
            if (stvPopupDealTypeSelect == null) {
                break missingId;
            }

            id = R.id.tv_demo;
            TextView tvDemo = ViewBindings.findChildViewById(rootView, id);
            if (tvDemo == null) {
                break missingId;
            }

            id = R.id.tv_demo_name;
            TextView tvDemoName = ViewBindings.findChildViewById(rootView, id);
            if (tvDemoName == null) {
                break missingId;
            }

            id = R.id.tv_real;
            TextView tvReal = ViewBindings.findChildViewById(rootView, id);
            if (tvReal == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
            // throws ClassCastException here even when all children were found.
            return new PopupDealTypeSelectBinding((LinearLayout) rootView, clDemo, clReal, ivClose,
                    ivDemoIcon, ivDemoIconSmall, ivDemoSelect, ivRealIcon, ivRealIconSmall,
                    ivRealSelect, ivSwitchover, stvPopupDealTypeSelect, tvDemo, tvDemoName, tvReal,
                    tvRealName, tvTitle);
        }
        // id still holds the value assigned just before the lookup that failed. getResourceName
        // turns that number into its package:type/entry name, so the message names the view that
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
