/*
 * Binds the activity_personal_center layout: inflate builds the tree, bind finds 15 descendants by
 * ID, and the private constructor keeps them with the NestedScrollView root. Several fields are
 * classes outside the platform, such as app widgets and a SwitchButton from a library. bind's cast
 * on each assignment makes the layout's element classes part of the contract, next to the IDs.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.AccountTypeInfoBindingView;
import com.dratevik.online.widget.PersonalCenterFacadeTopView;
import com.suke.widget.SwitchButton;

public final class ActivityPersonalCenterBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts its argument to NestedScrollView only after all
     * 15 lookups succeed, so a root of another class fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * This field and personalCenterFacadeTopView are the app's own widget classes; the view under
     * each ID must be that class or a subclass.
     */
    @NonNull
    public final AccountTypeInfoBindingView accountTypeInfoBindingView;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTotal;

    /**
     * The field name keeps the ID's own prefix, and the ID is what bind looks up.
     */
    @NonNull
    public final RecyclerView jumpRvJump;

    @NonNull
    public final TextView jumpRvJumpTitle;

    @NonNull
    public final PersonalCenterFacadeTopView personalCenterFacadeTopView;

    /**
     * SwitchButton comes from a library; bind only finds it and adds no listener.
     */
    @NonNull
    public final SwitchButton sbNetwork;

    /**
     * Two SuperTextView fields. Each lookup must find a SuperTextView, because a different class
     * under the ID fails with ClassCastException.
     */
    @NonNull
    public final SuperTextView stvBadge;

    @NonNull
    public final SuperTextView stvCustomerServiceBadge;

    @NonNull
    public final ImageView totalBack;

    @NonNull
    public final TextView tvNetwork;

    @NonNull
    public final TextView tvNetworkContent;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so bind is the only caller, and bind passes non-null views in this parameter order;
     * the call at the end of bind must change along with this list.
     */
    private ActivityPersonalCenterBinding(@NonNull NestedScrollView rootView,
            @NonNull AccountTypeInfoBindingView accountTypeInfoBindingView,
            @NonNull ImageView ivCustomerService, @NonNull ImageView ivMessage,
            @NonNull ImageView ivSetting, @NonNull ImageView ivTotal,
            @NonNull RecyclerView jumpRvJump, @NonNull TextView jumpRvJumpTitle,
            @NonNull PersonalCenterFacadeTopView personalCenterFacadeTopView,
            @NonNull SwitchButton sbNetwork, @NonNull SuperTextView stvBadge,
            @NonNull SuperTextView stvCustomerServiceBadge, @NonNull ImageView totalBack,
            @NonNull TextView tvNetwork, @NonNull TextView tvNetworkContent,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.accountTypeInfoBindingView = accountTypeInfoBindingView;
        this.ivCustomerService = ivCustomerService;
        this.ivMessage = ivMessage;
        this.ivSetting = ivSetting;
        this.ivTotal = ivTotal;
        this.jumpRvJump = jumpRvJump;
        this.jumpRvJumpTitle = jumpRvJumpTitle;
        this.personalCenterFacadeTopView = personalCenterFacadeTopView;
        this.sbNetwork = sbNetwork;
        this.stvBadge = stvBadge;
        this.stvCustomerServiceBadge = stvCustomerServiceBadge;
        this.totalBack = totalBack;
        this.tvNetwork = tvNetwork;
        this.tvNetworkContent = tvNetworkContent;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView root that holds every bound view.
        return rootView;
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the returned view is the layout root rather than
        // parent. Attaching happens below when asked.
        View root = inflater.inflate(R.layout.activity_personal_center, parent, false);
        // Requesting attachment with a null parent reaches parent.addView and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // After a break out of this block, id still holds the ID whose lookup returned null. The
        // return inside the block is reached only if no break happens.
        missingId: {
            id = R.id.accountTypeInfoBindingView;
            // A null result means no view below rootView carries this ID. A view of another class
            // under the ID fails the cast on assignment rather than breaking.
            AccountTypeInfoBindingView accountTypeInfoBindingView = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeInfoBindingView == null) {
                break missingId;
            }

            id = R.id.ivCustomerService;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivTotal;
            ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
            if (ivTotal == null) {
                break missingId;
            }

            id = R.id.jumpRvJump;
            RecyclerView jumpRvJump = ViewBindings.findChildViewById(rootView, id);
            if (jumpRvJump == null) {
                break missingId;
            }

            id = R.id.jumpRvJumpTitle;
            TextView jumpRvJumpTitle = ViewBindings.findChildViewById(rootView, id);
            if (jumpRvJumpTitle == null) {
                break missingId;
            }

            id = R.id.personalCenterFacadeTopView;
            PersonalCenterFacadeTopView personalCenterFacadeTopView = ViewBindings.findChildViewById(rootView, id);
            if (personalCenterFacadeTopView == null) {
                break missingId;
            }

            id = R.id.sbNetwork;
            SwitchButton sbNetwork = ViewBindings.findChildViewById(rootView, id);
            if (sbNetwork == null) {
                break missingId;
            }

            id = R.id.stvBadge;
            SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
            if (stvBadge == null) {
                break missingId;
            }

            id = R.id.stvCustomerServiceBadge;
            SuperTextView stvCustomerServiceBadge = ViewBindings.findChildViewById(rootView, id);
            if (stvCustomerServiceBadge == null) {
                break missingId;
            }

            id = R.id.totalBack;
            ImageView totalBack = ViewBindings.findChildViewById(rootView, id);
            if (totalBack == null) {
                break missingId;
            }

            id = R.id.tvNetwork;
            TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.tvNetworkContent;
            TextView tvNetworkContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNetworkContent == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Every argument has passed its null check. The order matches the constructor's
            // parameters, and the root cast is the last thing that can fail.
            return new ActivityPersonalCenterBinding((NestedScrollView) rootView,
                    accountTypeInfoBindingView, ivCustomerService, ivMessage, ivSetting, ivTotal,
                    jumpRvJump, jumpRvJumpTitle, personalCenterFacadeTopView, sbNetwork, stvBadge,
                    stvCustomerServiceBadge, totalBack, tvNetwork, tvNetworkContent, tvVersion);
        }
        // The numeric ID becomes a readable package:id/name string for the message. An ID unknown
        // to these resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a caller never receives a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
