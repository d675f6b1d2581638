/*
 * Gives typed access to the children of stop_limit_setting_layout, a ConstraintLayout holding two
 * parallel sets of controls whose names carry sl and tp. Each set has an EditText, add, less and
 * compare-set image views, and compare and option text views with matching Set variants. Both
 * inflate overloads end in bind, which fills seventeen fields: sixteen by child lookup in a fixed
 * order and one by casting the root. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find. llSlTpRoot is that root itself, so it and getRoot return
 * the same object.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

/**
 * A view binding backed by the {@code stop_limit_setting_layout.xml} layout file.
 *
 * <p>This class provides direct, typed access to the views defined in that layout file, eliminating the need
 * for unsafe and error-prone calls like findViewById.
 */
public final class StopLimitSettingLayoutBinding implements ViewBinding {
    /**
     * Same object as llSlTpRoot; the field is private and reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind requires an EditText or subclass under et_popup_sl and et_popup_tp; a view of another
     * class under those ids throws ClassCastException during the lookup.
     */
    @NonNull
    public final EditText etPopupSl;

    @NonNull
    public final EditText etPopupTp;

    @NonNull
    public final ImageView ivPopupSlAdd;

    @NonNull
    public final ImageView ivPopupSlCompareSet;

    @NonNull
    public final ImageView ivPopupSlLess;

    @NonNull
    public final ImageView ivPopupTpAdd;

    @NonNull
    public final ImageView ivPopupTpCompareSet;

    @NonNull
    public final ImageView ivPopupTpLess;

    /**
     * Holds the root view, not a child. bind assigns it by casting rootView rather than by an id
     * lookup, so it can never be the cause of the missing-view error.
     */
    @NonNull
    public final ConstraintLayout llSlTpRoot;

    @NonNull
    public final TextView tvPopupSlCompare;

    @NonNull
    public final TextView tvPopupSlCompareSet;

    @NonNull
    public final TextView tvPopupSlOption;

    @NonNull
    public final TextView tvPopupSlOptionSet;

    @NonNull
    public final TextView tvPopupTpCompare;

    @NonNull
    public final TextView tvPopupTpCompareSet;

    @NonNull
    public final TextView tvPopupTpOption;

    @NonNull
    public final TextView tvPopupTpOptionSet;

    /**
     * bind passes the same reference as both rootView and llSlTpRoot, and both are stored. Nothing
     * is checked here, so the constructor relies on bind's lookups.
     */
    private StopLimitSettingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etPopupSl, @NonNull EditText etPopupTp,
            @NonNull ImageView ivPopupSlAdd, @NonNull ImageView ivPopupSlCompareSet,
            @NonNull ImageView ivPopupSlLess, @NonNull ImageView ivPopupTpAdd,
            @NonNull ImageView ivPopupTpCompareSet, @NonNull ImageView ivPopupTpLess,
            @NonNull ConstraintLayout llSlTpRoot, @NonNull TextView tvPopupSlCompare,
            @NonNull TextView tvPopupSlCompareSet, @NonNull TextView tvPopupSlOption,
            @NonNull TextView tvPopupSlOptionSet, @NonNull TextView tvPopupTpCompare,
            @NonNull TextView tvPopupTpCompareSet, @NonNull TextView tvPopupTpOption,
            @NonNull TextView tvPopupTpOptionSet) {
        this.rootView = rootView;
        this.etPopupSl = etPopupSl;
        this.etPopupTp = etPopupTp;
        this.ivPopupSlAdd = ivPopupSlAdd;
        this.ivPopupSlCompareSet = ivPopupSlCompareSet;
        this.ivPopupSlLess = ivPopupSlLess;
        this.ivPopupTpAdd = ivPopupTpAdd;
        this.ivPopupTpCompareSet = ivPopupTpCompareSet;
        this.ivPopupTpLess = ivPopupTpLess;
        this.llSlTpRoot = llSlTpRoot;
        this.tvPopupSlCompare = tvPopupSlCompare;
        this.tvPopupSlCompareSet = tvPopupSlCompareSet;
        this.tvPopupSlOption = tvPopupSlOption;
        this.tvPopupSlOptionSet = tvPopupSlOptionSet;
        this.tvPopupTpCompare = tvPopupTpCompare;
        this.tvPopupTpCompareSet = tvPopupTpCompareSet;
        this.tvPopupTpOption = tvPopupTpOption;
        this.tvPopupTpOptionSet = tvPopupTpOptionSet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the given inflater and returns a new binding instance.
     *
     * @param inflater The LayoutInflater from the context.
     * @return A new binding instance.
     */
    @NonNull
    public static StopLimitSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, root-level layout_ attributes produce no layout params and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with the given inflater, returning a new binding instance and optionally attaching
     * the new view to the given parent. This will not clear the parent's existing children.
     *
     * @param inflater The LayoutInflater from the context.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent Whether the new view should be attached to the parent.
     * @return A new binding instance.
     */
    @NonNull
    public static StopLimitSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params for the root. Attaching is done by
        // the addView call below, and passing true for attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.stop_limit_setting_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given root {@link View} to a new {@link StopLimitSettingLayoutBinding}.
     *
     * @param rootView The root view of the layout file.
     * @return A new binding instance.
     * @throws NullPointerException if any required view is not found.
     */
    @NonNull
    public static StopLimitSettingLayoutBinding bind(@NonNull View rootView) {
        // Unlike the other bind methods, this one assigns the id only on failure, just before each
        // break. The int variable and the block label share the name missingId, which Java allows
        // because labels and variables are in separate namespaces.
        int missingId;
        missingId: {
            // findChildViewById returns null when no descendant carries the id. Its result is cast
            // to the declared type, so a view of another class under this id throws
            // ClassCastException at this assignment.
            EditText etPopupSl = ViewBindings.findChildViewById(rootView, R.id.et_popup_sl);
            if (etPopupSl == null) {
                missingId = R.id.et_popup_sl;
                break missingId;
            }
            EditText etPopupTp = ViewBindings.findChildViewById(rootView, R.id.et_popup_tp);
            if (etPopupTp == null) {
                missingId = R.id.et_popup_tp;
                break missingId;
            }
            ImageView ivPopupSlAdd = ViewBindings.findChildViewById(rootView, R.id.iv_popup_sl_add);
            if (ivPopupSlAdd == null) {
                missingId = R.id.iv_popup_sl_add;
                break missingId;
            }
            ImageView ivPopupSlCompareSet = ViewBindings.findChildViewById(rootView, R.id.iv_popup_sl_compare_set);
            if (ivPopupSlCompareSet == null) {
                missingId = R.id.iv_popup_sl_compare_set;
                break missingId;
            }
            ImageView ivPopupSlLess = ViewBindings.findChildViewById(rootView, R.id.iv_popup_sl_less);
            if (ivPopupSlLess == null) {
                missingId = R.id.iv_popup_sl_less;
                break missingId;
            }
            ImageView ivPopupTpAdd = ViewBindings.findChildViewById(rootView, R.id.iv_popup_tp_add);
            if (ivPopupTpAdd == null) {
                missingId = R.id.iv_popup_tp_add;
                break missingId;
            }
            ImageView ivPopupTpCompareSet = ViewBindings.findChildViewById(rootView, R.id.iv_popup_tp_compare_set);
            if (ivPopupTpCompareSet == null) {
                missingId = R.id.iv_popup_tp_compare_set;
                break missingId;
            }
            ImageView ivPopupTpLess = ViewBindings.findChildViewById(rootView, R.id.iv_popup_tp_less);
            if (ivPopupTpLess == null) {
                missingId = R.id.iv_popup_tp_less;
                break missingId;
            }
            // The cast runs after the eight EditText and ImageView lookups but before the text
            // view lookups. A missing child among those first eight still produces the
            // NullPointerException. Otherwise, a root that is not a ConstraintLayout throws
            // ClassCastException here, even if a later text view is also missing.
            ConstraintLayout llSlTpRoot = (ConstraintLayout) rootView;

            TextView tvPopupSlCompare = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_compare);
            if (tvPopupSlCompare == null) {
                missingId = R.id.tv_popup_sl_compare;
                break missingId;
            }
            TextView tvPopupSlCompareSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_compare_set);
            if (tvPopupSlCompareSet == null) {
                missingId = R.id.tv_popup_sl_compare_set;
                break missingId;
            }
            // Example: if only tv_popup_sl_option is absent, the eight earlier lookups plus
            // tv_popup_sl_compare and tv_popup_sl_compare_set succeed. missingId becomes
            // R.id.tv_popup_sl_option, and tv_popup_sl_option_set and the views after it are never
            // searched.
            TextView tvPopupSlOption = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_option);
            if (tvPopupSlOption == null) {
                missingId = R.id.tv_popup_sl_option;
                break missingId;
            }
            TextView tvPopupSlOptionSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_sl_option_set);
            if (tvPopupSlOptionSet == null) {
                missingId = R.id.tv_popup_sl_option_set;
                break missingId;
            }
            TextView tvPopupTpCompare = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_compare);
            if (tvPopupTpCompare == null) {
                missingId = R.id.tv_popup_tp_compare;
                break missingId;
            }
            TextView tvPopupTpCompareSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_compare_set);
            if (tvPopupTpCompareSet == null) {
                missingId = R.id.tv_popup_tp_compare_set;
                break missingId;
            }
            TextView tvPopupTpOption = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_option);
            if (tvPopupTpOption == null) {
                missingId = R.id.tv_popup_tp_option;
                break missingId;
            }
            TextView tvPopupTpOptionSet = ViewBindings.findChildViewById(rootView, R.id.tv_popup_tp_option_set);
            if (tvPopupTpOptionSet == null) {
                missingId = R.id.tv_popup_tp_option_set;
                break missingId;
            }
            // rootView is cast again here. It is the same object already held in llSlTpRoot, so
            // getRoot and that field always agree.
            return new StopLimitSettingLayoutBinding((ConstraintLayout) rootView, etPopupSl,
                    etPopupTp, ivPopupSlAdd, ivPopupSlCompareSet, ivPopupSlLess, ivPopupTpAdd,
                    ivPopupTpCompareSet, ivPopupTpLess, llSlTpRoot, tvPopupSlCompare,
                    tvPopupSlCompareSet, tvPopupSlOption, tvPopupSlOptionSet, tvPopupTpCompare,
                    tvPopupTpCompareSet, tvPopupTpOption, tvPopupTpOptionSet);
        }
        // Turns the int id into its package:type/entry resource name for the message.
        // getResourceName throws Resources.NotFoundException when the id has no entry.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
