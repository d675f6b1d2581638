/*
 * Binds the item_recharge_information layout, a LinearLayout row with an EditText, a nested
 * LinearLayout and three TextViews, to typed fields. Layout IDs use underscores, such as
 * et_item_key, while fields use camel case, such as etItemKey; bind maps one to the other. Every
 * instance comes from bind, called directly or through inflate, and bind throws if any of the five
 * children is missing.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemRechargeInformationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etItemKey;

    @NonNull
    public final LinearLayout llItemLimit;

    @NonNull
    public final TextView tvItemKey;

    @NonNull
    public final TextView tvItemLimit;

    @NonNull
    public final TextView tvItemLimitGo;

    private ItemRechargeInformationBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etItemKey,
            @NonNull LinearLayout llItemLimit,
            @NonNull TextView tvItemKey,
            @NonNull TextView tvItemLimit,
            @NonNull TextView tvItemLimitGo
    ) {
        this.rootView = rootView;
        this.etItemKey = etItemKey;
        this.llItemLimit = llItemLimit;
        this.tvItemKey = tvItemKey;
        this.tvItemLimit = tvItemLimit;
        this.tvItemLimitGo = tvItemLimitGo;
    }



    @Override
    @NonNull
    public LinearLayout getRoot() { return this.rootView; }

    /**
     * Looks up five children in a fixed order. The first missing one stops the search, so later
     * IDs are not checked in that call.
     */
    @NonNull
    public static ItemRechargeInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each assignment to id comes before its lookup, so the error branch can report
            // exactly this ID if the result is null.
            id = R.id.et_item_key;
            EditText etItemKey = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etItemKey == null) {
                break missingId;
            }

            id = R.id.ll_item_limit;
            LinearLayout llItemLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItemLimit == null) {
                break missingId;
            }

            id = R.id.tv_item_key;
            TextView tvItemKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemKey == null) {
                break missingId;
            }

            id = R.id.tv_item_limit;
            TextView tvItemLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemLimit == null) {
                break missingId;
            }

            id = R.id.tv_item_limit_go;
            TextView tvItemLimitGo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemLimitGo == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only here, so a root of another type passes all
            // lookups and then fails at this cast.
            return new ItemRechargeInformationBinding((LinearLayout) rootView, etItemKey, llItemLimit,
                    tvItemKey, tvItemLimit, tvItemLimitGo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRechargeInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for callers without a container: no parent means no parent layout params and
        // no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeInformationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent while leaving attachToRoot false lets the inflater build layout params
        // for parent. It also keeps the returned view as the row root that bind expects.
        View root = inflater.inflate(R.layout.item_recharge_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
