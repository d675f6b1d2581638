/*
 * Exposes the ConstraintLayout root and six children of the item_message_private_community layout
 * as final fields: an icon, a rounded image, a SuperTextView, and name, content and time text
 * views. Callers inflate through either overload or bind an existing tree. bind resolves the
 * children in field order and fails on the first one absent, so a returned instance holds all of
 * them.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMessagePrivateCommunityBinding implements ViewBinding {
	
	/**
	 * Not public; getRoot is the only accessor, returning the cast root that bind was given.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView ivIcon;
	
	@NonNull
	public final RoundedImageView rivMsgRed;
	
	@NonNull
	public final SuperTextView stvCheck;
	
	@NonNull
	public final TextView tvContent;
	
	@NonNull
	public final TextView tvName;
	
	@NonNull
	public final TextView tvTime;
	
	/**
	 * Private, so the only way in is bind, which has already checked each argument; the argument
	 * order matches the field and lookup order.
	 */
	private ItemMessagePrivateCommunityBinding( @NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
												@NonNull RoundedImageView rivMsgRed, @NonNull SuperTextView stvCheck,
												@NonNull TextView tvContent, @NonNull TextView tvName,
												@NonNull TextView tvTime) {
		this.rootView = rootView;
		this.ivIcon = ivIcon;
		this.rivMsgRed = rivMsgRed;
		this.stvCheck = stvCheck;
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
	public static ItemMessagePrivateCommunityBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as inflate(inflater, null, false): the row is neither attached nor given a
		// container's layout params.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ItemMessagePrivateCommunityBinding inflate(@NonNull LayoutInflater inflater,
															 @Nullable ViewGroup parent, boolean attachToParent) {
		// The third argument is false whatever attachToParent is, so inflate returns the row root
		// that bind needs. A true attachToParent with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_message_private_community, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ItemMessagePrivateCommunityBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		// A failed lookup breaks out of this block to the throw; the block's end is reached no
		// other way, because the success path returns.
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
			
			id = R.id.stvCheck;
			SuperTextView stvCheck =  ViewBindings.findChildViewById(rootView,  R.id.stvCheck);
			if (stvCheck == null) {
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
			
			// ClassCastException here if rootView is not a ConstraintLayout, even though all six
			// children were found.
			return new ItemMessagePrivateCommunityBinding( (ConstraintLayout) rootView, ivIcon, rivMsgRed, stvCheck, tvContent, tvName, tvTime);
		}
		// If ivIcon and rivMsgRed exist but stvCheck does not, id still holds stvCheck's id when
		// the break fires, so the message names it.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
