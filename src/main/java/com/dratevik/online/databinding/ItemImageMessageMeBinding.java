/*
 * Gathers the views of one image chat row so callers can reach them directly. inflate builds the
 * row from the item_image_message_me layout and passes it to bind, which looks up seven child
 * views by id and fails on the first one absent. Only when all seven are found does bind call the
 * constructor, which copies the views it receives into final fields. The row root must be a
 * RelativeLayout.
 */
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
    public final ImageView ivChatImage;
    @NonNull
    public final ImageView ivMyChatAvatar;
    @NonNull
    public final TextView tvChatDate;
    @NonNull
    public final TextView tvMyChatAvatar;

    /**
     * Copies the views that bind has already resolved into fields; the constructor itself performs
     * no lookups and no null checks.
     */
    public ItemImageMessageMeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardChatMessage, @NonNull ImageView ivChatImage, @NonNull ImageView ivMyChatAvatar, @NonNull RelativeLayout myAvatarLayout, @NonNull TextView tvChatDate, @NonNull TextView tvMyChatAvatar, @NonNull TextView tvMyChatNickname) {
        this.rootRelativeLayout = rootView;
        this.ivChatImage = ivChatImage;
        this.ivMyChatAvatar = ivMyChatAvatar;
        this.tvChatDate = tvChatDate;
        this.tvMyChatAvatar = tvMyChatAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootRelativeLayout;
    }

    @NonNull
    public static ItemImageMessageMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params. Attaching happens
        // just below, and calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_image_message_me, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageMessageMeBinding bind(@NonNull View rootView) {
        // Each lookup records the view's binding name so the first missing one is reported.
        String missingId;
        // A failed lookup breaks out of this labeled block straight to the throw, carrying the
        // name set just before it. The block ends in a return, so only a break reaches the code
        // after it. For example, if the card and image exist but iv_my_chat_avatar is absent,
        // missingId is left as ivMyChatAvatar.
        missing: {
            missingId = "cardChatMessage";
            CardView cardChatMessage = rootView.findViewById(R.id.card_chat_message);
            if (cardChatMessage == null) {
                break missing;
            }

            missingId = "ivChatImage";
            ImageView ivChatImage = rootView.findViewById(R.id.iv_chat_image);
            if (ivChatImage == null) {
                break missing;
            }

            missingId = "ivMyChatAvatar";
            ImageView ivMyChatAvatar = rootView.findViewById(R.id.iv_my_chat_avatar);
            if (ivMyChatAvatar == null) {
                break missing;
            }

            // The name reported here is rlMyAvatar, taken from the id rather than from the local
            // variable name.
            missingId = "rlMyAvatar";
            RelativeLayout myAvatarLayout = rootView.findViewById(R.id.rl_my_avatar);
            if (myAvatarLayout == null) {
                break missing;
            }

            missingId = "tvChatDate";
            TextView tvChatDate = rootView.findViewById(R.id.tv_chat_date);
            if (tvChatDate == null) {
                break missing;
            }

            missingId = "tvMyChatAvatar";
            TextView tvMyChatAvatar = rootView.findViewById(R.id.tv_my_chat_avatar);
            if (tvMyChatAvatar == null) {
                break missing;
            }

            missingId = "tvMyChatNickname";
            TextView tvMyChatNickname = rootView.findViewById(R.id.tv_my_chat_nickname);
            if (tvMyChatNickname == null) {
                break missing;
            }

            // All seven lookups succeeded. The cast requires the inflated root to be a
            // RelativeLayout, and any other type throws ClassCastException.
            return new ItemImageMessageMeBinding((RelativeLayout) rootView, cardChatMessage,
                    ivChatImage, ivMyChatAvatar, myAvatarLayout, tvChatDate, tvMyChatAvatar,
                    tvMyChatNickname);
        }
        // Reached only through a break, so missingId holds the name of the view whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
