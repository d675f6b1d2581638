/*
 * Gives typed access to the icon, rounded image and name, content and time text views of the
 * item_message_center layout. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child by id and returns the holder. bind also works on a tree inflated
 * elsewhere.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessageCenterBinding implements ViewBinding {
	
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView ivIcon;
	
	@NonNull
	public final RoundedImageView rivMsgRed;
	
	@NonNull
	public final TextView tvContent;
	
	@NonNull
	public final TextView tvName;
	
	@NonNull
	public final TextView tvTime;
	
	/**
	 * Private, so instances come only from bind, after all five children were found.
	 */
	private ItemMessageCenterBinding( @NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
									  @NonNull RoundedImageView rivMsgRed, @NonNull TextView tvContent,
									  @NonNull TextView tvName, @NonNull TextView tvTime) {
		this.rootView = rootView;
		this.ivIcon = ivIcon;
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
	public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent means the row gets no container layout params and is left unattached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false and the view is added by hand below, so bind always receives
		// the inflated root itself. attachToParent true needs a non-null parent, since addView is
		// called on it.
		View root = inflater.inflate(R.layout.item_message_center, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessageCenterBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		missingId:
		{
			id = R.id.ivIcon;
			ImageView ivIcon =  ViewBindings.findChildViewById(rootView,  R.id.ivIcon);
			if (ivIcon == null) {
				break missingId;
			}
			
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
			
			// The cast requires the layout's root to be a ConstraintLayout; any other root type
			// fails here with a ClassCastException.
			return new ItemMessageCenterBinding( (ConstraintLayout) rootView, ivIcon, rivMsgRed, tvContent, tvName, tvTime);
		}
		// Reached only by a break, so id holds the first missing view in lookup order: if ivIcon
		// exists but rivMsgRed does not, the message names rivMsgRed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
