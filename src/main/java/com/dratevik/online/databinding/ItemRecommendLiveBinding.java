/*
 * Binds the item_recommend_live layout, a LinearLayout row with a LottieAnimationView, rounded
 * images, a count area and several TextViews, to public final fields. bind resolves ten children
 * by ID in a fixed order and treats the root itself as llRecommendLive, so that field and getRoot
 * return the same object. inflate builds the view tree, attaches it only on request and passes it
 * to bind, so both paths share bind's checks and its exception for a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendLiveBinding implements ViewBinding {

    /**
     * Same instance as llRecommendLive; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LottieAnimationView, so callers can drive its animation API through this field. Its
     * ID is the first one bind checks.
     */
    @NonNull
    public final LottieAnimationView animaRecommendLiveCount;

    @NonNull
    public final RoundedImageView ivRecommendLive;

    @NonNull
    public final ImageView ivRecommendLiveCount;

    @NonNull
    public final RoundedImageView ivRecommendLiveIcon;

    /**
     * Not a child lookup: bind fills it with the root view, so it is non-null whenever bind
     * returns.
     */
    @NonNull
    public final LinearLayout llRecommendLive;

    @NonNull
    public final LinearLayout llRecommendLiveCount;

    @NonNull
    public final TextView tvRecommendLiveContent;

    @NonNull
    public final TextView tvRecommendLiveCount;

    @NonNull
    public final TextView tvRecommendLiveGo;

    @NonNull
    public final TextView tvRecommendLiveName;

    @NonNull
    public final TextView tvRecommendLiveTime;

    /**
     * Twelve arguments in a fixed order matching the field list. bind passes them by position, so
     * reordering the parameters here requires the same change in bind's call.
     */
    private ItemRecommendLiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animaRecommendLiveCount,
            @NonNull RoundedImageView ivRecommendLive,
            @NonNull ImageView ivRecommendLiveCount,
            @NonNull RoundedImageView ivRecommendLiveIcon,
            @NonNull LinearLayout llRecommendLive,
            @NonNull LinearLayout llRecommendLiveCount,
            @NonNull TextView tvRecommendLiveContent,
            @NonNull TextView tvRecommendLiveCount,
            @NonNull TextView tvRecommendLiveGo,
            @NonNull TextView tvRecommendLiveName,
            @NonNull TextView tvRecommendLiveTime
    ) {
        this.rootView = rootView;
        this.animaRecommendLiveCount = animaRecommendLiveCount;
        this.ivRecommendLive = ivRecommendLive;
        this.ivRecommendLiveCount = ivRecommendLiveCount;
        this.ivRecommendLiveIcon = ivRecommendLiveIcon;
        this.llRecommendLive = llRecommendLive;
        this.llRecommendLiveCount = llRecommendLiveCount;
        this.tvRecommendLiveContent = tvRecommendLiveContent;
        this.tvRecommendLiveCount = tvRecommendLiveCount;
        this.tvRecommendLiveGo = tvRecommendLiveGo;
        this.tvRecommendLiveName = tvRecommendLiveName;
        this.tvRecommendLiveTime = tvRecommendLiveTime;
    }



    @Override
    @NonNull
    public LinearLayout getRoot() { return this.rootView; }

    /**
     * Throws NullPointerException naming the first absent view. A layout missing both
     * ivRecommendLive and tvRecommendLiveTime reports only ivRecommendLive, because lookups stop
     * at the first null.
     */
    @NonNull
    public static ItemRecommendLiveBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw, with
        // id holding the ID that failed.
        missingId:
        {
            id = R.id.animaRecommendLiveCount;
            LottieAnimationView animaRecommendLiveCount =
                    (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animaRecommendLiveCount == null) {
                break missingId;
            }

            id = R.id.ivRecommendLive;
            RoundedImageView ivRecommendLive = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendLive == null) {
                break missingId;
            }

            id = R.id.ivRecommendLiveCount;
            ImageView ivRecommendLiveCount = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendLiveCount == null) {
                break missingId;
            }

            id = R.id.ivRecommendLiveIcon;
            RoundedImageView ivRecommendLiveIcon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendLiveIcon == null) {
                break missingId;
            }

            // The root serves as this view, so there is no lookup or null check, and id keeps its
            // previous value, R.id.ivRecommendLiveIcon. The cast fails with ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout llRecommendLive = (LinearLayout) rootView;

            id = R.id.llRecommendLiveCount;
            LinearLayout llRecommendLiveCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecommendLiveCount == null) {
                break missingId;
            }

            id = R.id.tvRecommendLiveContent;
            TextView tvRecommendLiveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLiveContent == null) {
                break missingId;
            }

            id = R.id.tvRecommendLiveCount;
            TextView tvRecommendLiveCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLiveCount == null) {
                break missingId;
            }

            id = R.id.tvRecommendLiveGo;
            TextView tvRecommendLiveGo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLiveGo == null) {
                break missingId;
            }

            id = R.id.tvRecommendLiveName;
            TextView tvRecommendLiveName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLiveName == null) {
                break missingId;
            }

            id = R.id.tvRecommendLiveTime;
            TextView tvRecommendLiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendLiveTime == null) {
                break missingId;
            }

            // rootView is cast again here for the root field; both casts refer to the same object.
            return new ItemRecommendLiveBinding((LinearLayout) rootView, animaRecommendLiveCount,
                    ivRecommendLive, ivRecommendLiveCount, ivRecommendLiveIcon, llRecommendLive,
                    llRecommendLiveCount, tvRecommendLiveContent, tvRecommendLiveCount,
                    tvRecommendLiveGo, tvRecommendLiveName, tvRecommendLiveTime);
        }
        // Reached only after a break, so id is one of the ten looked-up IDs and never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendLiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached, with parent used only for layout params. Adding to parent happens
        // next and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recommend_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
