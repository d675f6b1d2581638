/*
 * Gives typed access to the eight text views of the item_message_order_batch_head layout, from
 * tvMoney and tvMoneyExchange through the key and value views for the all, error and success order
 * counts. Both inflate overloads create the view tree and hand it to bind. bind looks up each
 * child by id in a fixed order and builds the holder only when all of them are present. The fields
 * are final, so one instance stays tied to one inflated tree.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemMessageOrderBatchHeadBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final TextView tvMoney;
	
	@NonNull
	public final TextView tvMoneyExchange;
	
	@NonNull
	public final TextView tvOrderAllCountKey;
	
	@NonNull
	public final TextView tvOrderAllCountValue;
	
	@NonNull
	public final TextView tvOrderErrorCountKey;
	
	@NonNull
	public final TextView tvOrderErrorCountValue;
	
	@NonNull
	public final TextView tvOrderSuccessCountKey;
	
	@NonNull
	public final TextView tvOrderSuccessCountValue;
	
	/**
	 * Private, and the arguments follow the lookup order in bind, so adding a view means updating
	 * the field, this constructor and bind together.
	 */
	private ItemMessageOrderBatchHeadBinding( @NonNull ConstraintLayout rootView, @NonNull TextView tvMoney,
											  @NonNull TextView tvMoneyExchange, @NonNull TextView tvOrderAllCountKey,
											  @NonNull TextView tvOrderAllCountValue, @NonNull TextView tvOrderErrorCountKey,
											  @NonNull TextView tvOrderErrorCountValue, @NonNull TextView tvOrderSuccessCountKey,
											  @NonNull TextView tvOrderSuccessCountValue) {
		this.rootView = rootView;
		this.tvMoney = tvMoney;
		this.tvMoneyExchange = tvMoneyExchange;
		this.tvOrderAllCountKey = tvOrderAllCountKey;
		this.tvOrderAllCountValue = tvOrderAllCountValue;
		this.tvOrderErrorCountKey = tvOrderErrorCountKey;
		this.tvOrderErrorCountValue = tvOrderErrorCountValue;
		this.tvOrderSuccessCountKey = tvOrderSuccessCountKey;
		this.tvOrderSuccessCountValue = tvOrderSuccessCountValue;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemMessageOrderBatchHeadBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and attachToParent false, giving a detached root without
		// container layout params.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessageOrderBatchHeadBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so inflate returns the layout root rather than the
		// parent. Attaching is done by addView below, which needs a non-null parent when
		// attachToParent is true.
		View root = inflater.inflate(R.layout.item_message_order_batch_head, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessageOrderBatchHeadBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		// In this labeled block every failed lookup breaks out to the throw below, while the
		// success path returns from inside, so the code after the block runs only for a missing
		// view.
		missingId:
		{
			id = R.id.tvMoney;
			TextView tvMoney =  ViewBindings.findChildViewById(rootView,  R.id.tvMoney);
			if (tvMoney == null) {
				break missingId;
			}
			
			id = R.id.tvMoneyExchange;
			TextView tvMoneyExchange =  ViewBindings.findChildViewById(rootView,  R.id.tvMoneyExchange);
			if (tvMoneyExchange == null) {
				break missingId;
			}
			
			id = R.id.tvOrderAllCountKey;
			TextView tvOrderAllCountKey =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderAllCountKey);
			if (tvOrderAllCountKey == null) {
				break missingId;
			}
			
			id = R.id.tvOrderAllCountValue;
			TextView tvOrderAllCountValue =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderAllCountValue);
			if (tvOrderAllCountValue == null) {
				break missingId;
			}
			
			id = R.id.tvOrderErrorCountKey;
			TextView tvOrderErrorCountKey =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderErrorCountKey);
			if (tvOrderErrorCountKey == null) {
				break missingId;
			}
			
			id = R.id.tvOrderErrorCountValue;
			TextView tvOrderErrorCountValue =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderErrorCountValue);
			if (tvOrderErrorCountValue == null) {
				break missingId;
			}
			
			id = R.id.tvOrderSuccessCountKey;
			TextView tvOrderSuccessCountKey =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderSuccessCountKey);
			if (tvOrderSuccessCountKey == null) {
				break missingId;
			}
			
			id = R.id.tvOrderSuccessCountValue;
			TextView tvOrderSuccessCountValue =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderSuccessCountValue);
			if (tvOrderSuccessCountValue == null) {
				break missingId;
			}
			
			// Reached only when all eight lookups succeeded; the cast throws ClassCastException if
			// the layout's root is not a ConstraintLayout.
			return new ItemMessageOrderBatchHeadBinding( (ConstraintLayout) rootView, tvMoney, tvMoneyExchange, tvOrderAllCountKey, tvOrderAllCountValue, tvOrderErrorCountKey, tvOrderErrorCountValue, tvOrderSuccessCountKey, tvOrderSuccessCountValue);
		}
		// id holds the first absent id in lookup order: with tvMoney present and tvMoneyExchange
		// absent, the message names tvMoneyExchange and no later view is searched.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
