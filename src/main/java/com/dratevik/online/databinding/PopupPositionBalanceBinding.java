/*
 * Binds the popup_position_balance layout, a ConstraintLayout root, to twenty-one required child
 * views: five ImageViews, a ProgressBar, three SuperTextViews, ten plain TextViews and two Views
 * typed only as View. inflate builds the tree and passes it to bind. bind resolves each child by
 * id in the same order as the fields and either builds the binding from all of them or throws,
 * naming the first one not found. Every field is final and set once in the private constructor, so
 * a binding exposes the same view objects for its whole life.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupPositionBalanceBinding implements ViewBinding {
    /**
     * The only private field. Callers reach the root through getRoot, which returns it typed as
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivBalance through ivPositionRisk are bound as ImageView, so the view at each of these ids
     * must be an ImageView or a subclass of it.
     */
    @NonNull
    public final ImageView ivBalance;

    @NonNull
    public final ImageView ivEquity;

    @NonNull
    public final ImageView ivFreeMargin;

    @NonNull
    public final ImageView ivMargin;

    @NonNull
    public final ImageView ivPositionRisk;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * stvBalance through stvMargin are held as plain TextView, while stvProgressLow, stvRecharge
     * and stvRisk are SuperTextView. Only TextView methods are reachable through these four
     * without a cast.
     */
    @NonNull
    public final TextView stvBalance;

    @NonNull
    public final TextView stvEquity;

    @NonNull
    public final TextView stvFreeMargin;

    @NonNull
    public final TextView stvMargin;

    /**
     * These three are typed SuperTextView, so the views at stv_progress_low, stv_recharge and
     * stv_risk must be SuperTextView instances for bind to succeed.
     */
    @NonNull
    public final SuperTextView stvProgressLow;

    @NonNull
    public final SuperTextView stvRecharge;

    @NonNull
    public final SuperTextView stvRisk;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvEquity;

    @NonNull
    public final TextView tvFreeMargin;

    @NonNull
    public final TextView tvMargin;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRiskMsg;

    /**
     * viewPosition and viewProgressBar are typed as View, so any view class is accepted at their
     * ids and only their absence makes bind fail.
     */
    @NonNull
    public final View viewPosition;

    @NonNull
    public final View viewProgressBar;

    /**
     * Takes the root plus the twenty-one children in field order. bind is the sole caller and
     * passes only views it has already checked for null.
     */
    private PopupPositionBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBalance, @NonNull ImageView ivEquity,
            @NonNull ImageView ivFreeMargin, @NonNull ImageView ivMargin,
            @NonNull ImageView ivPositionRisk, @NonNull ProgressBar progressBar,
            @NonNull TextView stvBalance, @NonNull TextView stvEquity,
            @NonNull TextView stvFreeMargin, @NonNull TextView stvMargin,
            @NonNull SuperTextView stvProgressLow, @NonNull SuperTextView stvRecharge,
            @NonNull SuperTextView stvRisk, @NonNull TextView tvBalance,
            @NonNull TextView tvEquity, @NonNull TextView tvFreeMargin, @NonNull TextView tvMargin,
            @NonNull TextView tvProgress, @NonNull TextView tvRiskMsg,
            @NonNull View viewPosition, @NonNull View viewProgressBar) {
        this.rootView = rootView;
        this.ivBalance = ivBalance;
        this.ivEquity = ivEquity;
        this.ivFreeMargin = ivFreeMargin;
        this.ivMargin = ivMargin;
        this.ivPositionRisk = ivPositionRisk;
        this.progressBar = progressBar;
        this.stvBalance = stvBalance;
        this.stvEquity = stvEquity;
        this.stvFreeMargin = stvFreeMargin;
        this.stvMargin = stvMargin;
        this.stvProgressLow = stvProgressLow;
        this.stvRecharge = stvRecharge;
        this.stvRisk = stvRisk;
        this.tvBalance = tvBalance;
        this.tvEquity = tvEquity;
        this.tvFreeMargin = tvFreeMargin;
        this.tvMargin = tvMargin;
        this.tvProgress = tvProgress;
        this.tvRiskMsg = tvRiskMsg;
        this.viewPosition = viewPosition;
        this.viewProgressBar = viewProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPositionBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout parameters; the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPositionBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so parent serves only for layout parameters. When
        // attachToParent is true, addView attaches the root and parent must be non-null.
        View root = inflater.inflate(R.layout.popup_position_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPositionBalanceBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.iv_balance;
            // The generic result of findChildViewById is cast to the local's type, so a wrong view
            // class at iv_balance throws ClassCastException here instead of reaching the
            // missing-view message.
            ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
            if (ivBalance == null) {
                break missingId;
            }

            id = R.id.iv_equity;
            ImageView ivEquity = ViewBindings.findChildViewById(rootView, id);
            if (ivEquity == null) {
                break missingId;
            }

            id = R.id.iv_free_margin;
            ImageView ivFreeMargin = ViewBindings.findChildViewById(rootView, id);
            if (ivFreeMargin == null) {
                break missingId;
            }

            id = R.id.iv_margin;
            ImageView ivMargin = ViewBindings.findChildViewById(rootView, id);
            if (ivMargin == null) {
                break missingId;
            }

            id = R.id.iv_position_risk;
            ImageView ivPositionRisk = ViewBindings.findChildViewById(rootView, id);
            if (ivPositionRisk == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stv_balance;
            // Declared TextView rather than SuperTextView, matching its field, so any TextView or
            // subclass at stv_balance is accepted.
            TextView stvBalance = ViewBindings.findChildViewById(rootView, id);
            if (stvBalance == null) {
                break missingId;
            }

            id = R.id.stv_equity;
            TextView stvEquity = ViewBindings.findChildViewById(rootView, id);
            if (stvEquity == null) {
                break missingId;
            }

            id = R.id.stv_free_margin;
            TextView stvFreeMargin = ViewBindings.findChildViewById(rootView, id);
            if (stvFreeMargin == null) {
                break missingId;
            }

            id = R.id.stv_margin;
            TextView stvMargin = ViewBindings.findChildViewById(rootView, id);
            if (stvMargin == null) {
                break missingId;
            }

            id = R.id.stv_progress_low;
            // Here the local is SuperTextView, so a plain TextView at stv_progress_low fails with
            // ClassCastException.
            SuperTextView stvProgressLow = ViewBindings.findChildViewById(rootView, id);
            if (stvProgressLow == null) {
                break missingId;
            }

            id = R.id.stv_recharge;
            SuperTextView stvRecharge = ViewBindings.findChildViewById(rootView, id);
            if (stvRecharge == null) {
                break missingId;
            }

            id = R.id.stv_risk;
            SuperTextView stvRisk = ViewBindings.findChildViewById(rootView, id);
            if (stvRisk == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_equity;
            TextView tvEquity = ViewBindings.findChildViewById(rootView, id);
            if (tvEquity == null) {
                break missingId;
            }

            id = R.id.tv_free_margin;
            TextView tvFreeMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeMargin == null) {
                break missingId;
            }

            id = R.id.tv_margin;
            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_risk_msg;
            TextView tvRiskMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskMsg == null) {
                break missingId;
            }

            id = R.id.view_position;
            // No cast beyond View is applied, so this lookup fails only when no view with
            // view_position is found.
            View viewPosition = ViewBindings.findChildViewById(rootView, id);
            if (viewPosition == null) {
                break missingId;
            }

            id = R.id.view_progress_bar;
            View viewProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBar == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeed. Argument order must match the
            // constructor's parameter order, since many neighbours share a type and a swap would
            // still compile. The cast requires the root to be a ConstraintLayout.
            return new PopupPositionBalanceBinding((ConstraintLayout) rootView, ivBalance, ivEquity,
                    ivFreeMargin, ivMargin, ivPositionRisk, progressBar, stvBalance, stvEquity,
                    stvFreeMargin, stvMargin, stvProgressLow, stvRecharge, stvRisk, tvBalance,
                    tvEquity, tvFreeMargin, tvMargin, tvProgress, tvRiskMsg, viewPosition,
                    viewProgressBar);
        }
        // For example, if every view up to tv_progress exists but tv_risk_msg does not, id is
        // R.id.tv_risk_msg here. view_position and view_progress_bar were never looked up, and the
        // message carries tv_risk_msg's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
