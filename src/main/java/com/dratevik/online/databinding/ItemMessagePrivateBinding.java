/*
 * Holds typed references to the rounded icon, a SuperTextView count view and the name, content and
 * time text views of item_message_private. Inflation goes through the three-argument inflate into
 * bind, which checks every child by id and only then constructs the instance.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final RoundedImageView rivIcon;
	
	@NonNull
	public final SuperTextView stvCount;
	
	@NonNull
	public final TextView tvContent;
	
	@NonNull
	public final TextView tvName;
	
	@NonNull
	public final TextView tvTime;
	
	private ItemMessagePrivateBinding( @NonNull ConstraintLayout rootView, @NonNull RoundedImageView rivIcon,
									   @NonNull SuperTextView stvCount, @NonNull TextView tvContent,
									   @NonNull TextView tvName, @NonNull TextView tvTime) {
		this.rootView = rootView;
		this.rivIcon = rivIcon;
		this.stvCount = stvCount;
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
	public static ItemMessagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
		// Shorthand for a detached inflation: null parent, nothing attached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
													@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent to inflate with attachToRoot false lets a non-null parent supply layout
		// params while the returned view stays the row root. Adding happens below and needs a
		// non-null parent if attachToParent is true.
		View root = inflater.inflate(R.layout.item_message_private, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessagePrivateBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.rivIcon;
			RoundedImageView rivIcon =  ViewBindings.findChildViewById(rootView,  R.id.rivIcon);
			if (rivIcon == null) {
				break missingId;
			}
			
			id = R.id.stvCount;
			SuperTextView stvCount =  ViewBindings.findChildViewById(rootView,  R.id.stvCount);
			if (stvCount == null) {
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
			
			// The root passed to bind must be a ConstraintLayout, or this cast throws.
			return new ItemMessagePrivateBinding( (ConstraintLayout) rootView, rivIcon, stvCount, tvContent, tvName, tvTime);
		}
		// Only a failed lookup reaches here, and id is the first missing one in order, so a row
		// lacking both stvCount and tvTime reports stvCount.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
