/*
 * Binds the item_history_live layout, a LinearLayout root that must contain two RoundedImageView
 * and four TextView children, to a ViewBinding object. The inflate overloads build the tree and
 * pass it to bind, which searches the children by ID in a fixed order and throws at the first one
 * absent, naming it. The root is exposed twice, through getRoot() and as llHistoryLive. A binding
 * exists only after every lookup succeeds, so each public field is non-null.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHistoryLiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the ID ivHistoryLive; a different view from ivHistoryLiveIcon even though both
     * share the RoundedImageView class.
     */
    @NonNull
    public final RoundedImageView ivHistoryLive;

    @NonNull
    public final RoundedImageView ivHistoryLiveIcon;

    /**
     * Not looked up: bind assigns the cast root, so this is the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout llHistoryLive;

    @NonNull
    public final TextView tvHistoryLiveContent;

    @NonNull
    public final TextView tvHistoryLiveCount;

    @NonNull
    public final TextView tvHistoryLiveGo;

    @NonNull
    public final TextView tvHistoryLiveName;

    /**
     * Private, so bind is the only way to create an instance and every field comes from one
     * successfully searched tree.
     */
    private ItemHistoryLiveBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivHistoryLive, @NonNull RoundedImageView ivHistoryLiveIcon,
            @NonNull LinearLayout llHistoryLive, @NonNull TextView tvHistoryLiveContent,
            @NonNull TextView tvHistoryLiveCount, @NonNull TextView tvHistoryLiveGo,
            @NonNull TextView tvHistoryLiveName) {
        this.rootView = rootView;
        this.ivHistoryLive = ivHistoryLive;
        this.ivHistoryLiveIcon = ivHistoryLiveIcon;
        this.llHistoryLive = llHistoryLive;
        this.tvHistoryLiveContent = tvHistoryLiveContent;
        this.tvHistoryLiveCount = tvHistoryLiveCount;
        this.tvHistoryLiveGo = tvHistoryLiveGo;
        this.tvHistoryLiveName = tvHistoryLiveName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used for layout params during inflation; the view is attached only through
     * addView, which throws NullPointerException on a null parent when attachToParent is true.
     */
    @NonNull
    public static ItemHistoryLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryLiveBinding bind(@NonNull View rootView) {
        int id;
        // Six ID lookups run in source order; each null result records its ID and breaks to the
        // throw after the block, skipping the remaining lookups.
        missingId: {
            RoundedImageView ivHistoryLive = ViewBindings.findChildViewById(rootView, R.id.ivHistoryLive);
            if (ivHistoryLive == null) {
                id = R.id.ivHistoryLive;
                break missingId;
            }

            RoundedImageView ivHistoryLiveIcon = ViewBindings.findChildViewById(rootView, R.id.ivHistoryLiveIcon);
            if (ivHistoryLiveIcon == null) {
                id = R.id.ivHistoryLiveIcon;
                break missingId;
            }

            // This cast runs after the two image lookups, so a non-LinearLayout root raises
            // ClassCastException only when both RoundedImageViews were found.
            LinearLayout llHistoryLive = (LinearLayout) rootView;

            TextView tvHistoryLiveContent = ViewBindings.findChildViewById(rootView, R.id.tvHistoryLiveContent);
            if (tvHistoryLiveContent == null) {
                id = R.id.tvHistoryLiveContent;
                break missingId;
            }

            TextView tvHistoryLiveCount = ViewBindings.findChildViewById(rootView, R.id.tvHistoryLiveCount);
            if (tvHistoryLiveCount == null) {
                id = R.id.tvHistoryLiveCount;
                break missingId;
            }

            TextView tvHistoryLiveGo = ViewBindings.findChildViewById(rootView, R.id.tvHistoryLiveGo);
            if (tvHistoryLiveGo == null) {
                id = R.id.tvHistoryLiveGo;
                break missingId;
            }

            // Last lookup: if only tvHistoryLiveName is missing, the five earlier lookups succeed
            // and the exception names tvHistoryLiveName.
            TextView tvHistoryLiveName = ViewBindings.findChildViewById(rootView, R.id.tvHistoryLiveName);
            if (tvHistoryLiveName == null) {
                id = R.id.tvHistoryLiveName;
                break missingId;
            }

            // The constructor arguments must keep the field order; swapping two TextView arguments
            // would compile and silently bind the wrong views.
            return new ItemHistoryLiveBinding((LinearLayout) rootView, ivHistoryLive,
                    ivHistoryLiveIcon, llHistoryLive, tvHistoryLiveContent, tvHistoryLiveCount,
                    tvHistoryLiveGo, tvHistoryLiveName);
        }
        // id holds the constant from whichever lookup broke out; its resource name completes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
