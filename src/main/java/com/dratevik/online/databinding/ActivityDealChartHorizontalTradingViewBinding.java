/*
 * Holds typed references to twenty-four views found by id in the
 * activity_deal_chart_horizontal_trading_view layout, plus the DrawerLayout at its root. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up the child views one at a time in a
 * fixed order. The first one that is absent stops the lookup and raises a NullPointerException
 * naming that id. Once built, the object only exposes final fields, so the view references never
 * change for its lifetime.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Instances only come from bind, because the constructor is private, so whenever a binding exists
 * every public field is non-null and of its declared widget type.
 */
public final class ActivityDealChartHorizontalTradingViewBinding implements ViewBinding {

    /**
     * Same object as drawerRoot; it stays private and is handed out through getRoot, so the
     * interface method can return the concrete DrawerLayout type.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * The Drawer root.
     */
    @NonNull
    public final DrawerLayout drawerRoot;

    /**
     * The Fl account.
     */
    @NonNull
    public final FrameLayout flAccount;

    /**
     * The Fl frame.
     */
    @NonNull
    public final FrameLayout flFrame;

    /**
     * The Fl symbol horizontal.
     */
    @NonNull
    public final FrameLayout flSymbolHorizontal;

    /**
     * The Iv account margin fee icon.
     */
    @NonNull
    public final ImageView ivAccountMarginFeeIcon;

    /**
     * The Iv close drawer.
     */
    @NonNull
    public final ImageView ivCloseDrawer;

    /**
     * The Iv drawer.
     */
    @NonNull
    public final ImageView ivDrawer;

    /**
     * The Iv gray arrow.
     */
    @NonNull
    public final ImageView ivGrayArrow;

    /**
     * The Iv narrow.
     */
    @NonNull
    public final ImageView ivNarrow;

    /**
     * The Iv socket mode.
     */
    @NonNull
    public final ImageView ivSocketMode;

    /**
     * The Ll deal chart bg.
     */
    @NonNull
    public final LinearLayout llDealChartBg;

    /**
     * The Rl switch right.
     */
    @NonNull
    public final RelativeLayout rlSwitchRight;

    /**
     * The Stv account margin fee.
     */
    @NonNull
    public final SuperTextView stvAccountMarginFee;

    /**
     * The Stv deal chart state.
     */
    @NonNull
    public final SuperTextView stvDealChartState;

    /**
     * The Tv account margin fee key.
     */
    @NonNull
    public final TextView tvAccountMarginFeeKey;

    /**
     * The Tv chart name.
     */
    @NonNull
    public final TextView tvChartName;

    /**
     * The Tv chart price.
     */
    @NonNull
    public final TextView tvChartPrice;

    /**
     * The Tv earnings.
     */
    @NonNull
    public final TextView tvEarnings;

    /**
     * The Tv earnings name.
     */
    @NonNull
    public final TextView tvEarningsName;

    /**
     * The Tv high.
     */
    @NonNull
    public final TextView tvHigh;

    /**
     * The Tv lot.
     */
    @NonNull
    public final TextView tvLot;

    /**
     * The Tv low.
     */
    @NonNull
    public final TextView tvLow;

    /**
     * The Tv varieties profit.
     */
    @NonNull
    public final TextView tvVarietiesProfit;

    /**
     * The Tv varieties profit loss.
     */
    @NonNull
    public final TextView tvVarietiesProfitLoss;

    /**
     * The View varieties.
     */
    @NonNull
    public final LinearLayout viewVarieties;

    /**
     * Stores views that bind has already found and checked, and does no lookups or null checks
     * itself. The argument order must therefore match what bind passes, with rootView and
     * drawerRoot receiving the same DrawerLayout.
     */
    private ActivityDealChartHorizontalTradingViewBinding(@NonNull DrawerLayout rootView,
        @NonNull DrawerLayout drawerRoot, @NonNull FrameLayout flAccount,
        @NonNull FrameLayout flFrame, @NonNull FrameLayout flSymbolHorizontal,
        @NonNull ImageView ivAccountMarginFeeIcon, @NonNull ImageView ivCloseDrawer,
        @NonNull ImageView ivDrawer, @NonNull ImageView ivGrayArrow, @NonNull ImageView ivNarrow,
        @NonNull ImageView ivSocketMode, @NonNull LinearLayout llDealChartBg,
        @NonNull RelativeLayout rlSwitchRight, @NonNull SuperTextView stvAccountMarginFee,
        @NonNull SuperTextView stvDealChartState, @NonNull TextView tvAccountMarginFeeKey,
        @NonNull TextView tvChartName, @NonNull TextView tvChartPrice, @NonNull TextView tvEarnings,
        @NonNull TextView tvEarningsName, @NonNull TextView tvHigh, @NonNull TextView tvLot,
        @NonNull TextView tvLow, @NonNull TextView tvVarietiesProfit,
        @NonNull TextView tvVarietiesProfitLoss, @NonNull LinearLayout viewVarieties) {
        this.rootView = rootView;
        this.drawerRoot = drawerRoot;
        this.flAccount = flAccount;
        this.flFrame = flFrame;
        this.flSymbolHorizontal = flSymbolHorizontal;
        this.ivAccountMarginFeeIcon = ivAccountMarginFeeIcon;
        this.ivCloseDrawer = ivCloseDrawer;
        this.ivDrawer = ivDrawer;
        this.ivGrayArrow = ivGrayArrow;
        this.ivNarrow = ivNarrow;
        this.ivSocketMode = ivSocketMode;
        this.llDealChartBg = llDealChartBg;
        this.rlSwitchRight = rlSwitchRight;
        this.stvAccountMarginFee = stvAccountMarginFee;
        this.stvDealChartState = stvDealChartState;
        this.tvAccountMarginFeeKey = tvAccountMarginFeeKey;
        this.tvChartName = tvChartName;
        this.tvChartPrice = tvChartPrice;
        this.tvEarnings = tvEarnings;
        this.tvEarningsName = tvEarningsName;
        this.tvHigh = tvHigh;
        this.tvLot = tvLot;
        this.tvLow = tvLow;
        this.tvVarietiesProfit = tvVarietiesProfit;
        this.tvVarietiesProfitLoss = tvVarietiesProfitLoss;
        this.viewVarieties = viewVarieties;
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get DrawerLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere; placing it is left to the caller.
     */
    @NonNull public static ActivityDealChartHorizontalTradingViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityDealChartHorizontalTradingViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach set to false, so the root's layout params are built
        // for parent's type while attaching is done separately below. parent may be null here only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_deal_chart_horizontal_trading_view, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view can throw while root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated here or elsewhere. It must be a DrawerLayout, or the cast near the
     * end throws ClassCastException, and that cast is only reached after all twenty-four lookups
     * succeed.
     */
    @NonNull public static ActivityDealChartHorizontalTradingViewBinding bind(@NonNull View rootView) {
        // Holds the id looked up most recently. When a lookup fails, the block is left with id
        // still holding the failing id, which the code after the block turns into a readable name.
        int id;
        // Labelled block used for early exit: every null check breaks out of it and skips the
        // return, so the only way past the block is the missing-view exception. The label shares
        // its name with the String below, but labels and variables live in separate namespaces.
        missingId: {
            // Setting id before each search is what makes the error precise. For example, if
            // fl_account is found but fl_frame is not, id is R.id.fl_frame when that check breaks,
            // and the message names fl_frame rather than fl_account.
            id = R.id.fl_account;
            // findChildViewById returns null when no view with this id is found under rootView.
            // The result is cast to the declared type at this assignment, so a view of another
            // class under this id fails with ClassCastException instead of returning null.
            FrameLayout flAccount = ViewBindings.findChildViewById(rootView, R.id.fl_account);
            if (flAccount == null) {
                break missingId;
            }

            id = R.id.fl_frame;
            FrameLayout flFrame = ViewBindings.findChildViewById(rootView, R.id.fl_frame);
            if (flFrame == null) {
                break missingId;
            }

            // When several views are missing, only the first in this fixed order is reported, so
            // correcting one error can reveal the next.
            id = R.id.flSymbolHorizontal;
            FrameLayout flSymbolHorizontal = ViewBindings.findChildViewById(rootView, R.id.flSymbolHorizontal);
            if (flSymbolHorizontal == null) {
                break missingId;
            }

            id = R.id.iv_account_margin_fee_icon;
            ImageView ivAccountMarginFeeIcon = ViewBindings.findChildViewById(rootView, R.id.iv_account_margin_fee_icon);
            if (ivAccountMarginFeeIcon == null) {
                break missingId;
            }

            id = R.id.ivCloseDrawer;
            ImageView ivCloseDrawer = ViewBindings.findChildViewById(rootView, R.id.ivCloseDrawer);
            if (ivCloseDrawer == null) {
                break missingId;
            }

            id = R.id.iv_drawer;
            ImageView ivDrawer = ViewBindings.findChildViewById(rootView, R.id.iv_drawer);
            if (ivDrawer == null) {
                break missingId;
            }

            id = R.id.iv_gray_arrow;
            ImageView ivGrayArrow = ViewBindings.findChildViewById(rootView, R.id.iv_gray_arrow);
            if (ivGrayArrow == null) {
                break missingId;
            }

            id = R.id.iv_narrow;
            ImageView ivNarrow = ViewBindings.findChildViewById(rootView, R.id.iv_narrow);
            if (ivNarrow == null) {
                break missingId;
            }

            id = R.id.iv_socket_mode;
            ImageView ivSocketMode = ViewBindings.findChildViewById(rootView, R.id.iv_socket_mode);
            if (ivSocketMode == null) {
                break missingId;
            }

            id = R.id.ll_deal_chart_bg;
            LinearLayout llDealChartBg = ViewBindings.findChildViewById(rootView, R.id.ll_deal_chart_bg);
            if (llDealChartBg == null) {
                break missingId;
            }

            id = R.id.rl_switch_right;
            RelativeLayout rlSwitchRight = ViewBindings.findChildViewById(rootView, R.id.rl_switch_right);
            if (rlSwitchRight == null) {
                break missingId;
            }

            id = R.id.stv_account_margin_fee;
            SuperTextView stvAccountMarginFee = ViewBindings.findChildViewById(rootView, R.id.stv_account_margin_fee);
            if (stvAccountMarginFee == null) {
                break missingId;
            }

            id = R.id.stv_deal_chart_state;
            SuperTextView stvDealChartState = ViewBindings.findChildViewById(rootView, R.id.stv_deal_chart_state);
            if (stvDealChartState == null) {
                break missingId;
            }

            id = R.id.tv_account_margin_fee_key;
            TextView tvAccountMarginFeeKey = ViewBindings.findChildViewById(rootView, R.id.tv_account_margin_fee_key);
            if (tvAccountMarginFeeKey == null) {
                break missingId;
            }

            id = R.id.tv_chart_name;
            TextView tvChartName = ViewBindings.findChildViewById(rootView, R.id.tv_chart_name);
            if (tvChartName == null) {
                break missingId;
            }

            id = R.id.tv_chart_price;
            TextView tvChartPrice = ViewBindings.findChildViewById(rootView, R.id.tv_chart_price);
            if (tvChartPrice == null) {
                break missingId;
            }

            id = R.id.tv_earnings;
            TextView tvEarnings = ViewBindings.findChildViewById(rootView, R.id.tv_earnings);
            if (tvEarnings == null) {
                break missingId;
            }

            id = R.id.tv_earnings_name;
            TextView tvEarningsName = ViewBindings.findChildViewById(rootView, R.id.tv_earnings_name);
            if (tvEarningsName == null) {
                break missingId;
            }

            id = R.id.tvHigh;
            TextView tvHigh = ViewBindings.findChildViewById(rootView, R.id.tvHigh);
            if (tvHigh == null) {
                break missingId;
            }

            id = R.id.tv_lot;
            TextView tvLot = ViewBindings.findChildViewById(rootView, R.id.tv_lot);
            if (tvLot == null) {
                break missingId;
            }

            id = R.id.tvLow;
            TextView tvLow = ViewBindings.findChildViewById(rootView, R.id.tvLow);
            if (tvLow == null) {
                break missingId;
            }

            id = R.id.tv_varieties_profit;
            TextView tvVarietiesProfit = ViewBindings.findChildViewById(rootView, R.id.tv_varieties_profit);
            if (tvVarietiesProfit == null) {
                break missingId;
            }

            id = R.id.tv_varieties_profit_loss;
            TextView tvVarietiesProfitLoss = ViewBindings.findChildViewById(rootView, R.id.tv_varieties_profit_loss);
            if (tvVarietiesProfitLoss == null) {
                break missingId;
            }

            id = R.id.view_varieties;
            LinearLayout viewVarieties = ViewBindings.findChildViewById(rootView, R.id.view_varieties);
            if (viewVarieties == null) {
                break missingId;
            }

            // The root is not among the child lookups above, so drawerRoot is obtained by casting
            // rootView rather than by id.
            DrawerLayout drawerRoot = (DrawerLayout) rootView;

            // rootView is cast again for the private root field, so the root field and drawerRoot
            // end up referencing the same DrawerLayout.
            return new ActivityDealChartHorizontalTradingViewBinding((DrawerLayout) rootView,
                    drawerRoot, flAccount, flFrame, flSymbolHorizontal, ivAccountMarginFeeIcon,
                    ivCloseDrawer, ivDrawer, ivGrayArrow, ivNarrow, ivSocketMode, llDealChartBg,
                    rlSwitchRight, stvAccountMarginFee, stvDealChartState, tvAccountMarginFeeKey,
                    tvChartName, tvChartPrice, tvEarnings, tvEarningsName, tvHigh, tvLot, tvLow,
                    tvVarietiesProfit, tvVarietiesProfitLoss, viewVarieties);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its full
        // resource name for the message, and itself throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view fails here at bind time, instead of later when the
        // absent field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
