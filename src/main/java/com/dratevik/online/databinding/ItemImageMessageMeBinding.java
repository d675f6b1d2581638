package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

/**
 * @关联布局文件: item_image_message_me.xml
 * @view类型: RelativeLayout
 */
public final class ItemImageMessageMeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootRelativeLayout;
    @NonNull
    public final ImageView chatImage;
    @NonNull
    public final ImageView myAvatarImage;
    @NonNull
    public final TextView chatDate;
    @NonNull
    public final TextView myAvatarText;

    /**
     * Takes all seven looked-up views but keeps only four, plus the root, on fields.
     */
    public ItemImageMessageMeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardChatMessage, @NonNull ImageView chatImage, @NonNull ImageView myAvatarImage, @NonNull RelativeLayout myAvatarLayout, @NonNull TextView chatDate, @NonNull TextView myAvatarText, @NonNull TextView tvMyChatNickname) {
        this.rootRelativeLayout = rootView;
        this.chatImage = chatImage;
        this.myAvatarImage = myAvatarImage;
        this.chatDate = chatDate;
        this.myAvatarText = myAvatarText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    /**
     * Inflates detached, then adds to parent only if asked; parent must be non-null then.
     */
    @NonNull
    public static ItemImageMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_message_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every listed view is required, including those not kept, or NullPointerException is thrown.
     */
    @NonNull
    public static ItemImageMessageMeBinding bind(@NonNull View rootView) {
        // Each lookup records the view's binding name so the first missing one is reported.
        String missingId;
        missing: {
            // Set missingId before each lookup; the break reports whatever name was set last.
            missingId = "cardChatMessage";
            CardView cardChatMessage = rootView.findViewById(R.id.card_chat_message);
            if (cardChatMessage == null) {
                break missing;
            }

            missingId = "ivChatImage";
            ImageView chatImage = rootView.findViewById(R.id.iv_chat_image);
            if (chatImage == null) {
                break missing;
            }

            missingId = "ivMyChatAvatar";
            ImageView myAvatarImage = rootView.findViewById(R.id.iv_my_chat_avatar);
            if (myAvatarImage == null) {
                break missing;
            }

            missingId = "rlMyAvatar";
            RelativeLayout myAvatarLayout = rootView.findViewById(R.id.rl_my_avatar);
            if (myAvatarLayout == null) {
                break missing;
            }

            missingId = "tvChatDate";
            TextView chatDate = rootView.findViewById(R.id.tv_chat_date);
            if (chatDate == null) {
                break missing;
            }

            missingId = "tvMyChatAvatar";
            TextView myAvatarText = rootView.findViewById(R.id.tv_my_chat_avatar);
            if (myAvatarText == null) {
                break missing;
            }

            missingId = "tvMyChatNickname";
            TextView tvMyChatNickname = rootView.findViewById(R.id.tv_my_chat_nickname);
            if (tvMyChatNickname == null) {
                break missing;
            }

            // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
            return new ItemImageMessageMeBinding((RelativeLayout) rootView, cardChatMessage,
                    chatImage, myAvatarImage, myAvatarLayout, chatDate, myAvatarText,
                    tvMyChatNickname);
        }
        // Reached only via a break, so missingId names the first absent view, e.g. tvChatDate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
