/*
 * Exposes a SuperTextView and the tvErrorMsg, tvName, tvOrderId, tvStatus and tvVolumes text views
 * of the item_message_private_order_batch layout as final fields. The inflate overloads create the
 * tree and call bind. bind searches each id in field order and throws on the first absent view, so
 * no instance is built with a view missing.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemMessagePrivateOrderBatchBinding implements ViewBinding {
	
	/**
	 * Returned by getRoot; kept private so only that accessor exposes the root.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final SuperTextView stvType;
	
	@NonNull
	public final TextView tvErrorMsg;
	
	@NonNull
	public final TextView tvName;
	
	@NonNull
	public final TextView tvOrderId;
	
	@NonNull
	public final TextView tvStatus;
	
	@NonNull
	public final TextView tvVolumes;
	
	/**
	 * Private: bind is the only caller and passes the views in its lookup order.
	 */
	private ItemMessagePrivateOrderBatchBinding( @NonNull ConstraintLayout rootView, @NonNull SuperTextView stvType,
												 @NonNull TextView tvErrorMsg, @NonNull TextView tvName,
												 @NonNull TextView tvOrderId, @NonNull TextView tvStatus,
												 @NonNull TextView tvVolumes) {
		this.rootView = rootView;
		this.stvType = stvType;
		this.tvErrorMsg = tvErrorMsg;
		this.tvName = tvName;
		this.tvOrderId = tvOrderId;
		this.tvStatus = tvStatus;
		this.tvVolumes = tvVolumes;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemMessagePrivateOrderBatchBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form with no parent, so the root is detached and has no container layout
		// params.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessagePrivateOrderBatchBinding inflate(@NonNull LayoutInflater inflater,
															  @Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false so the returned view is the row root bind
		// expects. The addView below then attaches it by hand and needs a non-null parent.
		View root = inflater.inflate(R.layout.item_message_private_order_batch, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessagePrivateOrderBatchBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.stvType;
			SuperTextView stvType =  ViewBindings.findChildViewById(rootView,  R.id.stvType);
			if (stvType == null) {
				break missingId;
			}
			
			id = R.id.tvErrorMsg;
			TextView tvErrorMsg =  ViewBindings.findChildViewById(rootView,  R.id.tvErrorMsg);
			if (tvErrorMsg == null) {
				break missingId;
			}
			
			id = R.id.tvName;
			TextView tvName =  ViewBindings.findChildViewById(rootView,  R.id.tvName);
			if (tvName == null) {
				break missingId;
			}
			
			id = R.id.tvOrderId;
			TextView tvOrderId =  ViewBindings.findChildViewById(rootView,  R.id.tvOrderId);
			if (tvOrderId == null) {
				break missingId;
			}
			
			id = R.id.tvStatus;
			TextView tvStatus =  ViewBindings.findChildViewById(rootView,  R.id.tvStatus);
			if (tvStatus == null) {
				break missingId;
			}
			
			id = R.id.tvVolumes;
			TextView tvVolumes =  ViewBindings.findChildViewById(rootView,  R.id.tvVolumes);
			if (tvVolumes == null) {
				break missingId;
			}
			
			// Needs rootView to be a ConstraintLayout; otherwise the cast throws after all six
			// lookups passed.
			return new ItemMessagePrivateOrderBatchBinding( (ConstraintLayout) rootView, stvType, tvErrorMsg, tvName, tvOrderId, tvStatus, tvVolumes);
		}
		// Only reachable through a break, with id set to the failing lookup: if stvType is absent,
		// the message names stvType and the other five are not searched.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
