/*
 * Binds the item_history_order_head layout, a ConstraintLayout root holding an ImageView, three
 * TextViews and a plain View, to a ViewBinding object. The inflate overloads build the tree and
 * pass it to bind, which searches the five children by ID in a fixed order, stops at the first one
 * absent and throws with its resource name. A returned binding therefore holds non-null references
 * to all five views of one tree.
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

import com.dratevik.online.R;

public final class ItemHistoryOrderHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMonth;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Declared as plain View, so whatever view class carries the v_split ID is accepted.
     */
    @NonNull
    public final View vSplit;

    /**
     * Private, reached only from bind; the three TextView parameters share one type, so their
     * argument order in bind must match or tvMonth, tvRecharge and tvWithdraw would be swapped
     * without a compile error.
     */
    private ItemHistoryOrderHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMonth, @NonNull TextView tvMonth, @NonNull TextView tvRecharge,
            @NonNull TextView tvWithdraw, @NonNull View vSplit) {
        this.rootView = rootView;
        this.ivMonth = ivMonth;
        this.tvMonth = tvMonth;
        this.tvRecharge = tvRecharge;
        this.tvWithdraw = tvWithdraw;
        this.vSplit = vSplit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params while attachToRoot stays false; addView then attaches the root
     * and needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemHistoryOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_order_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryOrderHeadBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup result stores its ID and breaks to the throw after the block, so later
        // children are not searched.
        missingId: {
            ImageView ivMonth = ViewBindings.findChildViewById(rootView, R.id.iv_month);
            if (ivMonth == null) {
                id = R.id.iv_month;
                break missingId;
            }

            // A view under tv_month of a class other than TextView fails with ClassCastException
            // here, because the generic result is cast at the assignment.
            TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tv_month);
            if (tvMonth == null) {
                id = R.id.tv_month;
                break missingId;
            }

            TextView tvRecharge = ViewBindings.findChildViewById(rootView, R.id.tv_recharge);
            if (tvRecharge == null) {
                id = R.id.tv_recharge;
                break missingId;
            }

            TextView tvWithdraw = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw);
            if (tvWithdraw == null) {
                id = R.id.tv_withdraw;
                break missingId;
            }

            // Last lookup. Example: with both tv_withdraw and v_split absent, the tv_withdraw
            // check breaks first and the error names tv_withdraw.
            View vSplit = ViewBindings.findChildViewById(rootView, R.id.v_split);
            if (vSplit == null) {
                id = R.id.v_split;
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all five lookups succeed, so a missing
            // child is reported before a root of the wrong class could raise ClassCastException.
            return new ItemHistoryOrderHeadBinding((ConstraintLayout) rootView, ivMonth, tvMonth,
                    tvRecharge, tvWithdraw, vSplit);
        }
        // id always holds the constant from the failing lookup, since every break assigns it
        // first; its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
