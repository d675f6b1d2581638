/*
 * Binds the recharge list fragment's list and refresh layout to views in the inflated layout, then
 * releases them. Both ids are shared with the withdraw list fragment's binding, since both
 * fragments use the same layout file.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RechargeListFragment_ViewBinding extends BaseFragment_ViewBinding {
	public RechargeListFragment target;

	@UiThread
	public RechargeListFragment_ViewBinding(RechargeListFragment target, View source) {
		super(target, source);
		this.target = target;

		// Utils.findRequiredViewAsType throws if the view is missing or has another type, naming
		// the field in the message.
		target.mRvRechargeList =
				Utils.findRequiredViewAsType(source, R.id.rv_recharge_withdraw, "field 'mRvRechargeList'", RecyclerView.class);
		target.mSrlRechargeWithdraw = Utils.findRequiredViewAsType(source, R.id.srl_recharge_withdraw,
				"field 'mSrlRechargeWithdraw'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		RechargeListFragment target = this.target;
		// A null target means the bindings were already cleared, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvRechargeList = null;
		target.mSrlRechargeWithdraw = null;

		// The base class unbinds last, after this class's fields are nulled.
		super.unbind();
	}
}
