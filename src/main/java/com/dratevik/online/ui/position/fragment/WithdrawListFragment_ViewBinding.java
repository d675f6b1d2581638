/*
 * Binds the withdraw list fragment's list and refresh layout to views in the inflated layout, then
 * releases them. It uses the same view ids as the recharge list binding, since both fragments use
 * one layout file.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawListFragment_ViewBinding extends BaseFragment_ViewBinding {
	public WithdrawListFragment target;

	@UiThread
	public WithdrawListFragment_ViewBinding(WithdrawListFragment target, View source) {
		super(target, source);
		this.target = target;

		// Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
		// naming the field.
		target.mRvRechargeWithdraw =
				Utils.findRequiredViewAsType(source, R.id.rv_recharge_withdraw, "field 'mRvRechargeWithdraw'", RecyclerView.class);
		target.mSrlRechargeWithdraw = Utils.findRequiredViewAsType(source, R.id.srl_recharge_withdraw,
				"field 'mSrlRechargeWithdraw'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		WithdrawListFragment target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvRechargeWithdraw = null;
		target.mSrlRechargeWithdraw = null;

		// The base class unbinds last, after this class's fields are nulled.
		super.unbind();
	}
}
