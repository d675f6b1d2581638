/*
 * Binds the deal details fragment's list and refresh layout to views in its inflated layout, then
 * releases them. The base binding runs first in the constructor and last in unbind.
 */
package com.dratevik.online.ui.position.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
	public DealDetailsFragment target;

	@UiThread
	public DealDetailsFragment_ViewBinding(DealDetailsFragment target, View source) {
		super(target, source);
		this.target = target;

		// Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
		// naming the field.
		target.mRvDealDetails =
				Utils.findRequiredViewAsType(source, R.id.rv_deal_details, "field 'mRvDealDetails'", RecyclerView.class);
		target.mSrlDealDetails =
				Utils.findRequiredViewAsType(source, R.id.srl_deal_details, "field 'mSrlDealDetails'", SmartRefreshLayout.class);
	}

	@Override
	public void unbind() {
		DealDetailsFragment target = this.target;
		// A null target means unbind already ran, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvDealDetails = null;
		target.mSrlDealDetails = null;

		super.unbind();
	}
}
