/*
 * Gives typed references to the views of the activity_pending_order layout, whose root is a
 * DrawerLayout. The three-argument inflate builds the view tree, optionally adds it to a parent,
 * and hands the root to bind. bind looks up each required child by id, wraps the included chart
 * top bar in its own binding, and passes everything to the private constructor. If any child is
 * absent, bind throws instead of returning an object, so once an instance exists every public
 * field refers to a real view.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.github.jalvitra.klinechart.KLineChartView;
import com.dratevik.online.R;
import com.dratevik.online.ui.chart.views.PendingSwitchButton;

public final class ActivityPendingOrderBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object here and to drawerRoot, so the two
     * fields always reference one view.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ConstraintLayout clBuyRight;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is identical to
     * rootView rather than a child of it.
     */
    @NonNull
    public final DrawerLayout drawerRoot;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivDealChartPosition;

    /**
     * A nested binding rather than a view: it wraps the child found under R.id.layoutChartTopBar,
     * so the widgets of that included layout are reached through this object's own members.
     */
    @NonNull
    public final LayoutChartTopBarBinding layoutChartTopBar;

    @NonNull
    public final LinearLayout llChartBitmap;

    @NonNull
    public final LinearLayout llVolumeRatio;

    @NonNull
    public final KLineChartView mKlcChart;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final PendingSwitchButton psb;

    @NonNull
    public final Space spaceStateBar;

    @NonNull
    public final SuperTextView stvPositionCount;

    @NonNull
    public final TextView tvBottomSubtitle;

    @NonNull
    public final TextView tvBuyPercent;

    @NonNull
    public final TextView tvChartBuyUp;

    @NonNull
    public final TextView tvChartBuyUpName;

    @NonNull
    public final TextView tvDealTop;

    @NonNull
    public final TextView tvDealTopMoney;

    @NonNull
    public final TextView tvDealTotal;

    @NonNull
    public final TextView tvDealTotalKey;

    @NonNull
    public final AppCompatTextView tvPosition;

    @NonNull
    public final TextView tvSellPercent;

    /**
     * These three are held as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View viewPositionRegion;

    @NonNull
    public final View viewProgressBuy;

    @NonNull
    public final View viewProgressSell;

    /**
     * Private, so instances come only from bind, either directly or through inflate, which has
     * already checked every argument; the constructor just stores the references.
     */
    private ActivityPendingOrderBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout clBuyRight,
                                       @NonNull DrawerLayout drawerRoot, @NonNull FrameLayout flContainer,
                                       @NonNull ImageView ivDealChartPosition,
                                       @NonNull LayoutChartTopBarBinding layoutChartTopBar,
                                       @NonNull LinearLayout llChartBitmap, @NonNull LinearLayout llVolumeRatio,
                                       @NonNull KLineChartView mKlcChart, @NonNull NestedScrollView nsv,
                                       @NonNull PendingSwitchButton psb, @NonNull Space spaceStateBar,
                                       @NonNull SuperTextView stvPositionCount, @NonNull TextView tvBottomSubtitle,
                                       @NonNull TextView tvBuyPercent, @NonNull TextView tvChartBuyUp,
                                       @NonNull TextView tvChartBuyUpName, @NonNull TextView tvDealTop,
                                       @NonNull TextView tvDealTopMoney, @NonNull TextView tvDealTotal,
                                       @NonNull TextView tvDealTotalKey, @NonNull AppCompatTextView tvPosition,
                                       @NonNull TextView tvSellPercent, @NonNull View viewPositionRegion,
                                       @NonNull View viewProgressBuy, @NonNull View viewProgressSell) {
        this.rootView = rootView;
        this.clBuyRight = clBuyRight;
        this.drawerRoot = drawerRoot;
        this.flContainer = flContainer;
        this.ivDealChartPosition = ivDealChartPosition;
        this.layoutChartTopBar = layoutChartTopBar;
        this.llChartBitmap = llChartBitmap;
        this.llVolumeRatio = llVolumeRatio;
        this.mKlcChart = mKlcChart;
        this.nsv = nsv;
        this.psb = psb;
        this.spaceStateBar = spaceStateBar;
        this.stvPositionCount = stvPositionCount;
        this.tvBottomSubtitle = tvBottomSubtitle;
        this.tvBuyPercent = tvBuyPercent;
        this.tvChartBuyUp = tvChartBuyUp;
        this.tvChartBuyUpName = tvChartBuyUpName;
        this.tvDealTop = tvDealTop;
        this.tvDealTopMoney = tvDealTopMoney;
        this.tvDealTotal = tvDealTotal;
        this.tvDealTotalKey = tvDealTotalKey;
        this.tvPosition = tvPosition;
        this.tvSellPercent = tvSellPercent;
        this.viewPositionRegion = viewPositionRegion;
        this.viewProgressBuy = viewProgressBuy;
        this.viewProgressSell = viewProgressSell;
    }

    /**
     * Hands back the root DrawerLayout, the same object as drawerRoot; this is the view to set as
     * the activity content or to add to a container.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent the inflater has no container
     * to build the root's layout params from its XML layout attributes.
     */
    @NonNull
    public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on parent; a
     * null parent with false is accepted.
     */
    @NonNull
    public static ActivityPendingOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and bind receives that root. A non-null parent still lets the inflater create
        // fitting layout params for the root.
        View root = inflater.inflate(R.layout.activity_pending_order, parent, false);
        // Attaching happens before bind runs, so if bind then throws for a missing view, the root
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup assigns to a typed local through the generic ViewBindings.findChildViewById, so
     * a view whose class does not match the declared type fails with ClassCastException at that
     * assignment, not with the missing-view error. Lookups run in a fixed order and stop at the
     * first null, so only one missing id is ever reported even when several are absent.
     */
    @NonNull
    public static ActivityPendingOrderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // A labeled block lets every failed lookup jump straight past the final return to the
        // throw, without nesting 24 ifs.
        missingId: {
            id = R.id.clBuyRight;
            ConstraintLayout clBuyRight = ViewBindings.findChildViewById(rootView, id);
            if (clBuyRight == null) {
                break missingId;
            }

            // The root cast comes after the clBuyRight lookup. A root that is not a DrawerLayout
            // but also lacks clBuyRight gets the missing-view message. If clBuyRight is present,
            // that same root throws ClassCastException here instead.
            DrawerLayout drawerRoot = (DrawerLayout) rootView;

            id = R.id.flContainer;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_deal_chart_position;
            ImageView ivDealChartPosition = ViewBindings.findChildViewById(rootView, id);
            if (ivDealChartPosition == null) {
                break missingId;
            }

            id = R.id.layoutChartTopBar;
            // Found as a plain View because the included layout is wrapped by its own binding
            // class below; an exception from LayoutChartTopBarBinding.bind propagates directly and
            // does not go through the missingId path.
            View layoutChartTopBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutChartTopBar == null) {
                break missingId;
            }
            LayoutChartTopBarBinding binding_layoutChartTopBar = LayoutChartTopBarBinding.bind(layoutChartTopBar);

            id = R.id.llChartBitmap;
            LinearLayout llChartBitmap = ViewBindings.findChildViewById(rootView, id);
            if (llChartBitmap == null) {
                break missingId;
            }

            id = R.id.llVolumeRatio;
            LinearLayout llVolumeRatio = ViewBindings.findChildViewById(rootView, id);
            if (llVolumeRatio == null) {
                break missingId;
            }

            id = R.id.mKlcChart;
            KLineChartView mKlcChart = ViewBindings.findChildViewById(rootView, id);
            if (mKlcChart == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.psb;
            PendingSwitchButton psb = ViewBindings.findChildViewById(rootView, id);
            if (psb == null) {
                break missingId;
            }

            id = R.id.spaceStateBar;
            Space spaceStateBar = ViewBindings.findChildViewById(rootView, id);
            if (spaceStateBar == null) {
                break missingId;
            }

            id = R.id.stvPositionCount;
            SuperTextView stvPositionCount = ViewBindings.findChildViewById(rootView, id);
            if (stvPositionCount == null) {
                break missingId;
            }

            id = R.id.tvBottomSubtitle;
            TextView tvBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomSubtitle == null) {
                break missingId;
            }

            id = R.id.tvBuyPercent;
            TextView tvBuyPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyPercent == null) {
                break missingId;
            }

            id = R.id.tvChartBuyUp;
            TextView tvChartBuyUp = ViewBindings.findChildViewById(rootView, id);
            if (tvChartBuyUp == null) {
                break missingId;
            }

            id = R.id.tvChartBuyUpName;
            TextView tvChartBuyUpName = ViewBindings.findChildViewById(rootView, id);
            if (tvChartBuyUpName == null) {
                break missingId;
            }

            id = R.id.tvDealTop;
            TextView tvDealTop = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTop == null) {
                break missingId;
            }

            id = R.id.tvDealTopMoney;
            TextView tvDealTopMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTopMoney == null) {
                break missingId;
            }

            id = R.id.tvDealTotal;
            TextView tvDealTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTotal == null) {
                break missingId;
            }

            id = R.id.tvDealTotalKey;
            TextView tvDealTotalKey = ViewBindings.findChildViewById(rootView, id);
            if (tvDealTotalKey == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            AppCompatTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvSellPercent;
            TextView tvSellPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvSellPercent == null) {
                break missingId;
            }

            id = R.id.viewPositionRegion;
            View viewPositionRegion = ViewBindings.findChildViewById(rootView, id);
            if (viewPositionRegion == null) {
                break missingId;
            }

            id = R.id.viewProgressBuy;
            View viewProgressBuy = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressBuy == null) {
                break missingId;
            }

            id = R.id.viewProgressSell;
            View viewProgressSell = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressSell == null) {
                break missingId;
            }

            // Reached only when all 24 id lookups returned non-null. The root is passed twice,
            // once as rootView and once as drawerRoot, matching the two fields that share it.
            return new ActivityPendingOrderBinding((DrawerLayout) rootView, clBuyRight, drawerRoot, flContainer,
                    ivDealChartPosition, binding_layoutChartTopBar, llChartBitmap, llVolumeRatio, mKlcChart, nsv,
                    psb, spaceStateBar, stvPositionCount, tvBottomSubtitle, tvBuyPercent, tvChartBuyUp,
                    tvChartBuyUpName, tvDealTop, tvDealTopMoney, tvDealTotal, tvDealTotalKey, tvPosition, tvSellPercent,
                    viewPositionRegion, viewProgressBuy, viewProgressSell);
        }
        // id always holds the last id tried, which is the one that came back null. getResourceName
        // gives the "package:type/entry" form, so a missing nsv produces "Missing required view
        // with ID: com.dratevik.online:id/nsv".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers of bind and inflate never
        // receive a binding with null fields; the name lookup and string building run only on this
        // failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
