/*
 * Maps the rounded image and the name, content and time text views of item_message_private_content
 * onto final fields. Inflating calls bind on the new root, and bind finds each of the four
 * children by id, building the holder only if none is missing.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateContentBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final RoundedImageView rivMsgRed;
	
	@NonNull
	public final TextView tvContent;
	
	@NonNull
	public final TextView tvName;
	
	@NonNull
	public final TextView tvTime;
	
	/**
	 * Constructed only by bind, with the arguments in lookup order and each already checked
	 * non-null.
	 */
	private ItemMessagePrivateContentBinding( @NonNull ConstraintLayout rootView, @NonNull RoundedImageView rivMsgRed,
											  @NonNull TextView tvContent, @NonNull TextView tvName,
											  @NonNull TextView tvTime) {
		this.rootView = rootView;
		this.rivMsgRed = rivMsgRed;
		this.tvContent = tvContent;
		this.tvName = tvName;
		this.tvTime = tvTime;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ItemMessagePrivateContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessagePrivateContentBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching so the call returns the row root, then attaches by hand;
		// parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.item_message_private_content, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessagePrivateContentBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		// Breaking out of this labeled block skips the return and falls through to the throw.
		missingId:
		{
			id = R.id.rivMsgRed;
			RoundedImageView rivMsgRed =  ViewBindings.findChildViewById(rootView,  R.id.rivMsgRed);
			if (rivMsgRed == null) {
				break missingId;
			}
			
			id = R.id.tvContent;
			TextView tvContent =  ViewBindings.findChildViewById(rootView,  R.id.tvContent);
			if (tvContent == null) {
				break missingId;
			}
			
			id = R.id.tvName;
			TextView tvName =  ViewBindings.findChildViewById(rootView,  R.id.tvName);
			if (tvName == null) {
				break missingId;
			}
			
			id = R.id.tvTime;
			TextView tvTime =  ViewBindings.findChildViewById(rootView,  R.id.tvTime);
			if (tvTime == null) {
				break missingId;
			}
			
			// All four were found; the cast requires the given root to be a ConstraintLayout.
			return new ItemMessagePrivateContentBinding( (ConstraintLayout) rootView, rivMsgRed, tvContent, tvName, tvTime);
		}
		// id is the last value set before the break, which is the first missing view. A row
		// without tvName but with rivMsgRed and tvContent reports tvName.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
