/*
 * Binds the history order details screen's text fields to views in the inflated layout, then
 * releases them again. The constructor lets the base binding handle its own views first. It then
 * looks up each field by resource id with Utils.findRequiredViewAsType, which fails at once if the
 * view is missing or of another type, naming the field in the message. unbind works in the reverse
 * order: it drops the stored target, nulls every bound field, and only then calls the base class's
 * unbind.
 */
package com.dratevik.online.ui.position.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class HistoryOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Set by the constructor and cleared by unbind; null here is what marks the bindings as
	 * already released.
	 */
	public HistoryOrderDetailsActivity target;

	@UiThread
	public HistoryOrderDetailsActivity_ViewBinding(HistoryOrderDetailsActivity target, View source) {
		// The superclass binds its views before this class binds the screen's own fields.
		super(target, source);
		this.target = target;

		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
		// The only field bound as a SuperTextView; the layout's view under this id must be of that
		// type or the lookup fails.
		target.mStvVolumes =
				Utils.findRequiredViewAsType(source, R.id.stv_volumes, "field 'mStvVolumes'", SuperTextView.class);
		target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
		target.mTvCloseStateName =
				Utils.findRequiredViewAsType(source, R.id.tv_close_state_name, "field 'mTvCloseStateName'", TextView.class);
		target.mTvCloseState =
				Utils.findRequiredViewAsType(source, R.id.tv_close_state, "field 'mTvCloseState'", TextView.class);
		// Most fields after the first three come in pairs, a name view followed by its value view,
		// bound from matching ids.
		target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
		target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
		target.mTvOpenPriceName =
				Utils.findRequiredViewAsType(source, R.id.tv_open_price_name, "field 'mTvOpenPriceName'", TextView.class);
		target.mTvOpenPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_price, "field 'mTvOpenPrice'", TextView.class);
		target.mTvOpenTimeName =
				Utils.findRequiredViewAsType(source, R.id.tv_open_time_name, "field 'mTvOpenTimeName'", TextView.class);
		target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
		target.mTvSlName = Utils.findRequiredViewAsType(source, R.id.tv_sl_name, "field 'mTvSlName'", TextView.class);
		target.mTvSl = Utils.findRequiredViewAsType(source, R.id.tv_sl, "field 'mTvSl'", TextView.class);
		target.mTvTpName = Utils.findRequiredViewAsType(source, R.id.tv_tp_name, "field 'mTvTpName'", TextView.class);
		target.mTvTp = Utils.findRequiredViewAsType(source, R.id.tv_tp, "field 'mTvTp'", TextView.class);
		target.mTvClosePriceName =
				Utils.findRequiredViewAsType(source, R.id.tv_close_price_name, "field 'mTvClosePriceName'", TextView.class);
		target.mTvClosePrice =
				Utils.findRequiredViewAsType(source, R.id.tv_close_price, "field 'mTvClosePrice'", TextView.class);
		target.mTvCloseTimeName =
				Utils.findRequiredViewAsType(source, R.id.tv_close_time_name, "field 'mTvCloseTimeName'", TextView.class);
		target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'mTvCloseTime'", TextView.class);
		target.mTvCommissionName =
				Utils.findRequiredViewAsType(source, R.id.tv_commission_name, "field 'mTvCommissionName'", TextView.class);
		target.mTvCommission =
				Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
		target.mTvSwapName = Utils.findRequiredViewAsType(source, R.id.tv_swap_name, "field 'mTvSwapName'", TextView.class);
		target.mTvSwap = Utils.findRequiredViewAsType(source, R.id.tv_swap, "field 'mTvSwap'", TextView.class);
	}

	@Override
	public void unbind() {
		HistoryOrderDetailsActivity target = this.target;
		// A second unbind call finds null here and throws rather than nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so this binding no longer refers to the activity even if a
		// later step throws.
		this.target = null;

		// Each field bound in the constructor is set back to null here, so the activity keeps no
		// views after unbinding.
		target.mTvName = null;
		target.mStvVolumes = null;
		target.mTvProfit = null;
		target.mTvCloseStateName = null;
		target.mTvCloseState = null;
		target.mTvOrderName = null;
		target.mTvOrder = null;
		target.mTvOpenPriceName = null;
		target.mTvOpenPrice = null;
		target.mTvOpenTimeName = null;
		target.mTvOpenTime = null;
		target.mTvSlName = null;
		target.mTvSl = null;
		target.mTvTpName = null;
		target.mTvTp = null;
		target.mTvClosePriceName = null;
		target.mTvClosePrice = null;
		target.mTvCloseTimeName = null;
		target.mTvCloseTime = null;
		target.mTvCommissionName = null;
		target.mTvCommission = null;
		target.mTvSwapName = null;
		target.mTvSwap = null;

		// The base class unbinds last, the mirror of the constructor, where it bound first.
		super.unbind();
	}
}
