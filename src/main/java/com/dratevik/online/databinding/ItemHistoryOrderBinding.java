/*
 * Binds the item_history_order layout, a LinearLayout root holding fourteen required child views,
 * to a ViewBinding object. The inflate overloads build the tree and call bind, which finds each
 * child by ID in a fixed order and throws at the first one absent, naming that ID. Once bind
 * returns, every public field refers to a view in that same tree and none is null. Most children
 * are TextViews, with one ImageView, one SuperTextView and one plain View.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemHistoryOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivOpenClose;

    /**
     * Found by the ID order_num; a separate view from tvOrderNum, which comes from tv_order_num.
     */
    @NonNull
    public final TextView orderNum;

    /**
     * Typed as SuperTextView, so a view of another class under stv_position_type fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final SuperTextView stvPositionType;

    @NonNull
    public final TextView tvCloseValue;

    @NonNull
    public final TextView tvOpenCloseKey;

    @NonNull
    public final TextView tvOpenTimeKey;

    @NonNull
    public final TextView tvOpenTimeValue;

    @NonNull
    public final TextView tvOpenValue;

    /**
     * Found by the ID tv_order_num, distinct from the order_num view held in orderNum.
     */
    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvPositionCloseSuccess;

    @NonNull
    public final TextView tvPositionName;

    @NonNull
    public final TextView tvPositionProfit;

    @NonNull
    public final TextView tvPositionVolumes;

    /**
     * Declared as plain View, so any view class under view_position_line satisfies the lookup.
     */
    @NonNull
    public final View viewPositionLine;

    /**
     * Private; only bind calls it. Thirteen of the parameters are TextView or View, so the
     * argument order in bind must match the field order or views are silently swapped.
     */
    private ItemHistoryOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpenClose,
            @NonNull TextView orderNum, @NonNull SuperTextView stvPositionType,
            @NonNull TextView tvCloseValue, @NonNull TextView tvOpenCloseKey,
            @NonNull TextView tvOpenTimeKey, @NonNull TextView tvOpenTimeValue,
            @NonNull TextView tvOpenValue, @NonNull TextView tvOrderNum,
            @NonNull TextView tvPositionCloseSuccess, @NonNull TextView tvPositionName,
            @NonNull TextView tvPositionProfit, @NonNull TextView tvPositionVolumes,
            @NonNull View viewPositionLine) {
        this.rootView = rootView;
        this.ivOpenClose = ivOpenClose;
        this.orderNum = orderNum;
        this.stvPositionType = stvPositionType;
        this.tvCloseValue = tvCloseValue;
        this.tvOpenCloseKey = tvOpenCloseKey;
        this.tvOpenTimeKey = tvOpenTimeKey;
        this.tvOpenTimeValue = tvOpenTimeValue;
        this.tvOpenValue = tvOpenValue;
        this.tvOrderNum = tvOrderNum;
        this.tvPositionCloseSuccess = tvPositionCloseSuccess;
        this.tvPositionName = tvPositionName;
        this.tvPositionProfit = tvPositionProfit;
        this.tvPositionVolumes = tvPositionVolumes;
        this.viewPositionLine = viewPositionLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides layout params only; attaching is done by addView afterwards and needs a
     * non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups in source order share one exit: each null result stores its ID and
        // breaks to the throw after the block, leaving later children unsearched.
        missingId: {
            // First in the order, so a layout missing both ivOpenClose and any later child reports
            // ivOpenClose.
            ImageView ivOpenClose = ViewBindings.findChildViewById(rootView, R.id.ivOpenClose);
            if (ivOpenClose == null) {
                id = R.id.ivOpenClose;
                break missingId;
            }

            // Layout IDs here use both camelCase and snake_case; the field name is derived from
            // the ID, so orderNum comes from order_num.
            TextView orderNum = ViewBindings.findChildViewById(rootView, R.id.order_num);
            if (orderNum == null) {
                id = R.id.order_num;
                break missingId;
            }

            SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, R.id.stv_position_type);
            if (stvPositionType == null) {
                id = R.id.stv_position_type;
                break missingId;
            }

            TextView tvCloseValue = ViewBindings.findChildViewById(rootView, R.id.tvCloseValue);
            if (tvCloseValue == null) {
                id = R.id.tvCloseValue;
                break missingId;
            }

            TextView tvOpenCloseKey = ViewBindings.findChildViewById(rootView, R.id.tvOpenCloseKey);
            if (tvOpenCloseKey == null) {
                id = R.id.tvOpenCloseKey;
                break missingId;
            }

            TextView tvOpenTimeKey = ViewBindings.findChildViewById(rootView, R.id.tvOpenTimeKey);
            if (tvOpenTimeKey == null) {
                id = R.id.tvOpenTimeKey;
                break missingId;
            }

            TextView tvOpenTimeValue = ViewBindings.findChildViewById(rootView, R.id.tvOpenTimeValue);
            if (tvOpenTimeValue == null) {
                id = R.id.tvOpenTimeValue;
                break missingId;
            }

            TextView tvOpenValue = ViewBindings.findChildViewById(rootView, R.id.tvOpenValue);
            if (tvOpenValue == null) {
                id = R.id.tvOpenValue;
                break missingId;
            }

            // tv_order_num is looked up separately from order_num above; both must exist for the
            // binding to be built.
            TextView tvOrderNum = ViewBindings.findChildViewById(rootView, R.id.tv_order_num);
            if (tvOrderNum == null) {
                id = R.id.tv_order_num;
                break missingId;
            }

            TextView tvPositionCloseSuccess = ViewBindings.findChildViewById(rootView, R.id.tv_position_close_success);
            if (tvPositionCloseSuccess == null) {
                id = R.id.tv_position_close_success;
                break missingId;
            }

            TextView tvPositionName = ViewBindings.findChildViewById(rootView, R.id.tv_position_name);
            if (tvPositionName == null) {
                id = R.id.tv_position_name;
                break missingId;
            }

            TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, R.id.tv_position_profit);
            if (tvPositionProfit == null) {
                id = R.id.tv_position_profit;
                break missingId;
            }

            TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, R.id.tv_position_volumes);
            if (tvPositionVolumes == null) {
                id = R.id.tv_position_volumes;
                break missingId;
            }

            // Last lookup. Example: a layout missing both tvOpenValue and view_position_line fails
            // earlier, at the tvOpenValue check, so the message names tvOpenValue.
            View viewPositionLine = ViewBindings.findChildViewById(rootView, R.id.view_position_line);
            if (viewPositionLine == null) {
                id = R.id.view_position_line;
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed, so missing children are
            // reported before a non-LinearLayout root could raise ClassCastException.
            return new ItemHistoryOrderBinding((LinearLayout) rootView, ivOpenClose, orderNum,
                    stvPositionType, tvCloseValue, tvOpenCloseKey, tvOpenTimeKey, tvOpenTimeValue,
                    tvOpenValue, tvOrderNum, tvPositionCloseSuccess, tvPositionName,
                    tvPositionProfit, tvPositionVolumes, viewPositionLine);
        }
        // Converts the stored ID into its resource name so the message names the exact missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
