/*
 * Binds the item_private_chatroom layout, a ConstraintLayout row with ten required children, to
 * public final fields. bind looks up the children in a fixed order and builds the binding only
 * when all are present; otherwise it throws, naming the first absent one. inflate wraps layout
 * inflation and optional attachment and then calls bind, so every binding, however it is created,
 * passes the same checks.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 私信房间
 */
public final class ItemPrivateChatroomBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 头像
     * */
    @NonNull
    public final RoundedImageView imgIcon;

    /**
     * 客服头像
     * */
    @NonNull
    public final ImageView ivCustomerService;

    /**
     * 官方头像
     * */
    @NonNull
    public final ImageView ivOfficial;

    /**
     * 姓名
     * */
    @NonNull
    public final LinearLayout llRoomName;

    /**
     * Bound from R.id.txtExtra and required like the other children, so bind throws if the layout
     * lacks it.
     */
    @NonNull
    public final TextView txtExtra;

    /**
     * 消息
     * */
    @NonNull
    public final TextView txtMessage;

    /**
     * 姓名
     * */
    @NonNull
    public final TextView txtRoomName;

    /**
     * 消息时间
     * */
    @NonNull
    public final TextView txtTime;

    /**
     * Typed as a plain View, so its lookup needs no cast and accepts any widget class with that
     * ID.
     */
    @NonNull
    public final View viewLine;

    /**
     * 未读消息
     * */
    @NonNull
    public final TextView viewNewMsg;

    /**
     * Private, so instances come only from bind, which checks every argument for null first.
     */
    private ItemPrivateChatroomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView imgIcon,
            @NonNull ImageView ivCustomerService,
            @NonNull ImageView ivOfficial,
            @NonNull LinearLayout llRoomName,
            @NonNull TextView txtExtra,
            @NonNull TextView txtMessage,
            @NonNull TextView txtRoomName,
            @NonNull TextView txtTime,
            @NonNull View viewLine,
            @NonNull TextView viewNewMsg
    ) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.ivCustomerService = ivCustomerService;
        this.ivOfficial = ivOfficial;
        this.llRoomName = llRoomName;
        this.txtExtra = txtExtra;
        this.txtMessage = txtMessage;
        this.txtRoomName = txtRoomName;
        this.txtTime = txtTime;
        this.viewLine = viewLine;
        this.viewNewMsg = viewNewMsg;
    }



    @Override
    @NonNull
    public ConstraintLayout getRoot() { return this.rootView; }

    /**
     * Each findChildViewById call searches below rootView only, so the IDs must sit on descendants
     * and not on the root itself.
     */
    @NonNull
    public static ItemPrivateChatroomBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup. If the first eight views resolve and viewLine does
        // not, id still holds R.id.viewLine when the break lands after the block.
        missingId:
        {
            id = R.id.imgIcon;
            RoundedImageView imgIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.ivCustomerService;
            ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.ivOfficial;
            ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOfficial == null) {
                break missingId;
            }

            id = R.id.llRoomName;
            LinearLayout llRoomName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoomName == null) {
                break missingId;
            }

            id = R.id.txtExtra;
            TextView txtExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtExtra == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtRoomName;
            TextView txtRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtRoomName == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewNewMsg;
            TextView viewNewMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (viewNewMsg == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a wrong root type surfaces
            // as ClassCastException rather than as the missing-view message.
            return new ItemPrivateChatroomBinding((ConstraintLayout) rootView, imgIcon,
                    ivCustomerService, ivOfficial, llRoomName, txtExtra, txtMessage, txtRoomName,
                    txtTime, viewLine, viewNewMsg);
        }
        // Needs rootView's Resources to turn the numeric ID into a readable name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPrivateChatroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ItemPrivateChatroomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false here even when attachment is wanted, so the call returns the
        // inflated row itself rather than parent, and bind needs that row as its root.
        View root = inflater.inflate(R.layout.item_private_chatroom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
