/*
 * Wraps the layout_wallet_head layout, a ConstraintLayout that holds a balance area and three
 * action rows, each row with its own text. Both inflate overloads funnel into bind. bind looks up
 * all eleven children by id, in a fixed order, and builds the holder through the private
 * constructor only when every lookup succeeds. The fields are final and non-null, so callers can
 * use any of them without checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class LayoutWalletHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ibBalanceDes;

    @NonNull
    public final ImageView ivRechargeIcon;

    /**
     * llExchange, llRecharge and llWithdrawal are the row containers, and tvExchange, tvRecharge
     * and tvWithdrawal are separate text fields; each exchange, recharge or withdrawal row is
     * reached through both a container field and a text field.
     */
    @NonNull
    public final LinearLayout llExchange;

    @NonNull
    public final LinearLayout llRecharge;

    @NonNull
    public final LinearLayout llWithdrawal;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalanceCurrent;

    @NonNull
    public final TextView tvBalanceName;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvWithdrawal;

    private LayoutWalletHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton ibBalanceDes, @NonNull ImageView ivRechargeIcon,
            @NonNull LinearLayout llExchange, @NonNull LinearLayout llRecharge,
            @NonNull LinearLayout llWithdrawal, @NonNull TextView tvBalance,
            @NonNull TextView tvBalanceCurrent, @NonNull TextView tvBalanceName,
            @NonNull TextView tvExchange, @NonNull TextView tvRecharge,
            @NonNull TextView tvWithdrawal) {
        this.rootView = rootView;
        this.ibBalanceDes = ibBalanceDes;
        this.ivRechargeIcon = ivRechargeIcon;
        this.llExchange = llExchange;
        this.llRecharge = llRecharge;
        this.llWithdrawal = llWithdrawal;
        this.tvBalance = tvBalance;
        this.tvBalanceCurrent = tvBalanceCurrent;
        this.tvBalanceName = tvBalanceName;
        this.tvExchange = tvExchange;
        this.tvRecharge = tvRecharge;
        this.tvWithdrawal = tvWithdrawal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWalletHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root comes back detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWalletHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not forwarded to the inflater; the view is added
        // afterwards, so the returned root is the layout's own root rather than the parent. A true
        // flag with a null parent throws a NullPointerException from addView.
        View root = inflater.inflate(R.layout.layout_wallet_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWalletHeadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup breaks out of this labelled block, skipping the remaining lookups and
        // the constructor.
        missingId: {
            // The lookups run in the order the fields are declared, so the first id that cannot be
            // found is the one reported. For example, if both llRecharge and tvBalance are absent,
            // the error names llRecharge, because it is checked fourth and tvBalance sixth.
            id = R.id.ibBalanceDes;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // carries the id.
            ImageButton ibBalanceDes = ViewBindings.findChildViewById(rootView, id);
            if (ibBalanceDes == null) {
                break missingId;
            }

            id = R.id.ivRechargeIcon;
            ImageView ivRechargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRechargeIcon == null) {
                break missingId;
            }

            id = R.id.llExchange;
            LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
            if (llExchange == null) {
                break missingId;
            }

            id = R.id.llRecharge;
            LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
            if (llRecharge == null) {
                break missingId;
            }

            id = R.id.llWithdrawal;
            LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (llWithdrawal == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalanceCurrent;
            TextView tvBalanceCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceCurrent == null) {
                break missingId;
            }

            id = R.id.tvBalanceName;
            TextView tvBalanceName = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceName == null) {
                break missingId;
            }

            id = R.id.tvExchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tvRecharge;
            TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tvWithdrawal;
            TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawal == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child has been found. A root
            // of another type therefore fails with a ClassCastException here, not with the
            // missing-view error.
            return new LayoutWalletHeadBinding((ConstraintLayout) rootView, ibBalanceDes,
                    ivRechargeIcon, llExchange, llRecharge, llWithdrawal, tvBalance,
                    tvBalanceCurrent, tvBalanceName, tvExchange, tvRecharge, tvWithdrawal);
        }
        // id still holds the value from the lookup that broke. getResourceName turns it into a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
