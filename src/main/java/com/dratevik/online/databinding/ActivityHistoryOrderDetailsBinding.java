/*
 * Gives typed access to the child views of the activity_history_order_details layout, so callers
 * do not have to look up ids themselves. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up 35 required children by id, one at a time, and stops at the
 * first one it cannot find. If all are found, it passes them to the private constructor, which
 * stores them in final fields. The instance holds only these view references, and getRoot hands
 * back the NestedScrollView that bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityHistoryOrderDetailsBinding implements ViewBinding {
    /**
     * The layout root. It is private, so callers reach it only through getRoot, and the cast in
     * bind requires it to be a NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below holds the view that bind found under its matching R.id. The fields
     * are final and set once in the constructor, and none can be null, because bind throws before
     * construction if a lookup fails.
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final TextView closePrice;

    /**
     * commission is declared as a SuperTextView, so the view with this id in the layout must be of
     * that class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final SuperTextView commission;

    @NonNull
    public final TextView completeTime;

    @NonNull
    public final TextView deductionAmount;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDetailsCoupon;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llRefresh;

    @NonNull
    public final TextView openPrice;

    @NonNull
    public final TextView orderCreationTime;

    @NonNull
    public final TextView sl;

    @NonNull
    public final TextView state;

    @NonNull
    public final SuperTextView stvCmd;

    @NonNull
    public final SuperTextView stvState;

    @NonNull
    public final SuperTextView swaps;

    @NonNull
    public final TextView tp;

    @NonNull
    public final TextView tvAccountDetailsMoney;

    @NonNull
    public final TextView tvAccountDetailsTitle;

    @NonNull
    public final TextView tvClosePrice;

    @NonNull
    public final TextView tvCommission;

    @NonNull
    public final TextView tvCompleteTime;

    @NonNull
    public final TextView tvDeductionAmount;

    @NonNull
    public final TextView tvOpenPrice;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOrderCreationTime;

    @NonNull
    public final TextView tvRefresh;

    @NonNull
    public final TextView tvSl;

    @NonNull
    public final TextView tvSwaps;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTp;

    @NonNull
    public final TextView tvUseCoupon;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView useCoupon;

    /**
     * The constructor is private, so bind is the only way to create a binding, and every view is
     * checked before any instance exists.
     */
    private ActivityHistoryOrderDetailsBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout clBottom, @NonNull TextView closePrice,
            @NonNull SuperTextView commission, @NonNull TextView completeTime,
            @NonNull TextView deductionAmount, @NonNull ImageView ivBack,
            @NonNull ImageView ivDetailsCoupon, @NonNull ImageView ivRefresh,
            @NonNull ImageView ivShare, @NonNull LinearLayout llRefresh,
            @NonNull TextView openPrice, @NonNull TextView orderCreationTime, @NonNull TextView sl,
            @NonNull TextView state, @NonNull SuperTextView stvCmd, @NonNull SuperTextView stvState,
            @NonNull SuperTextView swaps, @NonNull TextView tp,
            @NonNull TextView tvAccountDetailsMoney, @NonNull TextView tvAccountDetailsTitle,
            @NonNull TextView tvClosePrice, @NonNull TextView tvCommission,
            @NonNull TextView tvCompleteTime, @NonNull TextView tvDeductionAmount,
            @NonNull TextView tvOpenPrice, @NonNull TextView tvOrder,
            @NonNull TextView tvOrderCreationTime, @NonNull TextView tvRefresh,
            @NonNull TextView tvSl, @NonNull TextView tvSwaps, @NonNull TextView tvTitle,
            @NonNull TextView tvTp, @NonNull TextView tvUseCoupon, @NonNull TextView tvVolume,
            @NonNull TextView useCoupon) {
        // The assignments only store references; none of the views is changed here.
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.closePrice = closePrice;
        this.commission = commission;
        this.completeTime = completeTime;
        this.deductionAmount = deductionAmount;
        this.ivBack = ivBack;
        this.ivDetailsCoupon = ivDetailsCoupon;
        this.ivRefresh = ivRefresh;
        this.ivShare = ivShare;
        this.llRefresh = llRefresh;
        this.openPrice = openPrice;
        this.orderCreationTime = orderCreationTime;
        this.sl = sl;
        this.state = state;
        this.stvCmd = stvCmd;
        this.stvState = stvState;
        this.swaps = swaps;
        this.tp = tp;
        this.tvAccountDetailsMoney = tvAccountDetailsMoney;
        this.tvAccountDetailsTitle = tvAccountDetailsTitle;
        this.tvClosePrice = tvClosePrice;
        this.tvCommission = tvCommission;
        this.tvCompleteTime = tvCompleteTime;
        this.tvDeductionAmount = tvDeductionAmount;
        this.tvOpenPrice = tvOpenPrice;
        this.tvOrder = tvOrder;
        this.tvOrderCreationTime = tvOrderCreationTime;
        this.tvRefresh = tvRefresh;
        this.tvSl = tvSl;
        this.tvSwaps = tvSwaps;
        this.tvTitle = tvTitle;
        this.tvTp = tvTp;
        this.tvUseCoupon = tvUseCoupon;
        this.tvVolume = tvVolume;
        this.useCoupon = useCoupon;
    }

    /**
     * getRoot satisfies ViewBinding, and its return type is narrowed to NestedScrollView, so
     * callers get the concrete type without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // getRoot returns the same object that bind was given, not a copy.
        return rootView;
    }

    /**
     * The single-argument form passes no parent. LayoutInflater then creates no layout params for
     * the root, and the root's layout attributes take effect only when some container adds it.
     */
    @NonNull
    public static ActivityHistoryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which is the view bind needs. A non-null parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.activity_history_order_details, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to the parent before bind runs. If bind throws, the view stays
        // attached and no binding is returned.
        return bind(root);
    }

    /**
     * bind also works on a tree that was inflated elsewhere, such as the view an activity set as
     * its content. It matches children only by id, in the fixed order below.
     */
    @NonNull
    public static ActivityHistoryOrderDetailsBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last value survives a break and
        // names the missing view in the exception.
        int id;
        // Any break leaves this block and skips the return, falling through to the throw. The
        // return at the end of the block is the only normal exit.
        missingId: {
            // The first missing id wins. For example, if both cl_bottom and tv_sl are absent, the
            // message names cl_bottom, because the checks stop at the first null.
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            // close_price and tv_close_price are separate ids. Each is looked up and required on
            // its own, and the same holds for the other plain and tv_ pairs below.
            id = R.id.close_price;
            TextView closePrice = ViewBindings.findChildViewById(rootView, id);
            if (closePrice == null) {
                break missingId;
            }

            id = R.id.commission;
            // findChildViewById returns its generic type, so the assignment casts to
            // SuperTextView. A different view class under this id throws a ClassCastException
            // here, not the NullPointerException below.
            SuperTextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.complete_time;
            TextView completeTime = ViewBindings.findChildViewById(rootView, id);
            if (completeTime == null) {
                break missingId;
            }

            id = R.id.deduction_amount;
            TextView deductionAmount = ViewBindings.findChildViewById(rootView, id);
            if (deductionAmount == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_details_coupon;
            ImageView ivDetailsCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivDetailsCoupon == null) {
                break missingId;
            }

            // This id is written as R.id.ivRefresh, unlike the underscore style of most ids here.
            // The layout must use that exact name for the lookup to match, and the same goes for
            // llRefresh and tvRefresh.
            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.llRefresh;
            // llRefresh must be a LinearLayout in the layout, for the same cast reason as the
            // SuperTextView lookups.
            LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.open_price;
            TextView openPrice = ViewBindings.findChildViewById(rootView, id);
            if (openPrice == null) {
                break missingId;
            }

            id = R.id.order_creation_time;
            TextView orderCreationTime = ViewBindings.findChildViewById(rootView, id);
            if (orderCreationTime == null) {
                break missingId;
            }

            id = R.id.sl;
            TextView sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
                break missingId;
            }

            // state is a plain TextView, while stv_state below is a SuperTextView. These are two
            // distinct ids with different required classes.
            id = R.id.state;
            TextView state = ViewBindings.findChildViewById(rootView, id);
            if (state == null) {
                break missingId;
            }

            id = R.id.stv_cmd;
            SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
            if (stvCmd == null) {
                break missingId;
            }

            id = R.id.stv_state;
            SuperTextView stvState = ViewBindings.findChildViewById(rootView, id);
            if (stvState == null) {
                break missingId;
            }

            // swaps is a SuperTextView, but tv_swaps further down is a plain TextView, so each
            // must match its own class in the layout.
            id = R.id.swaps;
            SuperTextView swaps = ViewBindings.findChildViewById(rootView, id);
            if (swaps == null) {
                break missingId;
            }

            id = R.id.tp;
            TextView tp = ViewBindings.findChildViewById(rootView, id);
            if (tp == null) {
                break missingId;
            }

            id = R.id.tv_account_details_money;
            TextView tvAccountDetailsMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDetailsMoney == null) {
                break missingId;
            }

            id = R.id.tv_account_details_title;
            TextView tvAccountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tv_close_price;
            TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvClosePrice == null) {
                break missingId;
            }

            id = R.id.tv_commission;
            TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
            if (tvCommission == null) {
                break missingId;
            }

            id = R.id.tv_complete_time;
            TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteTime == null) {
                break missingId;
            }

            id = R.id.tv_deduction_amount;
            TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductionAmount == null) {
                break missingId;
            }

            id = R.id.tv_open_price;
            TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenPrice == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            // tv_order_creation_time and order_creation_time are both required; finding either one
            // alone is not enough.
            id = R.id.tv_order_creation_time;
            TextView tvOrderCreationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreationTime == null) {
                break missingId;
            }

            id = R.id.tvRefresh;
            TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_sl;
            TextView tvSl = ViewBindings.findChildViewById(rootView, id);
            if (tvSl == null) {
                break missingId;
            }

            id = R.id.tv_swaps;
            TextView tvSwaps = ViewBindings.findChildViewById(rootView, id);
            if (tvSwaps == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tp;
            TextView tvTp = ViewBindings.findChildViewById(rootView, id);
            if (tvTp == null) {
                break missingId;
            }

            id = R.id.tv_use_coupon;
            TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvUseCoupon == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all 35 children were found under rootView.
            id = R.id.use_coupon;
            TextView useCoupon = ViewBindings.findChildViewById(rootView, id);
            if (useCoupon == null) {
                break missingId;
            }

            // The cast needs rootView itself to be a NestedScrollView, and it is applied only
            // after every child has been found. The arguments must follow the constructor's
            // parameter order. Many neighbouring parameters are all TextView, so swapping two of
            // them would still compile but wire the wrong views to the fields.
            return new ActivityHistoryOrderDetailsBinding((NestedScrollView) rootView, clBottom,
                    closePrice, commission, completeTime, deductionAmount, ivBack, ivDetailsCoupon,
                    ivRefresh, ivShare, llRefresh, openPrice, orderCreationTime, sl, state, stvCmd,
                    stvState, swaps, tp, tvAccountDetailsMoney, tvAccountDetailsTitle, tvClosePrice,
                    tvCommission, tvCompleteTime, tvDeductionAmount, tvOpenPrice, tvOrder,
                    tvOrderCreationTime, tvRefresh, tvSl, tvSwaps, tvTitle, tvTp, tvUseCoupon,
                    tvVolume, useCoupon);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example
        // something like "com.dratevik.online:id/tv_sl". If the id cannot be resolved in these
        // resources, it throws Resources.NotFoundException instead of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
