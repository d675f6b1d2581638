/*
 * Binds the activity_perfect_information layout to typed references. inflate turns the layout
 * resource into a view tree, bind finds 29 descendants of that tree by ID, and the private
 * constructor stores them with the root in final fields. Callers go through inflate, or through
 * bind when the tree already exists. Since bind is the only path to the constructor, every field
 * of an instance is non-null. A missing ID stops binding with a NullPointerException naming the
 * resource, so the layout and these fields must stay in step.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityPerfectInformationBinding implements ViewBinding {
    /**
     * Top of the inflated tree. bind casts the view it receives to NestedScrollView, so the
     * layout's outermost element must be that class, or bind throws ClassCastException after every
     * lookup has succeeded.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The view fields are public so callers can reach the views directly. They are final and set
     * only by the constructor, so each one refers for the binding's whole life to the view that
     * bind found under the matching ID.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackCamera;

    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivFrontCamera;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivHandCamera;

    @NonNull
    public final LinearLayout llIDCard;

    /**
     * bind only locates these two RecyclerViews; a RecyclerView lists no rows until a layout
     * manager and an adapter are set on it.
     */
    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final RecyclerView rvHand;

    /**
     * SuperTextView comes from an external library. The assignment in bind casts the found view to
     * this class, so the view under this ID must be one.
     */
    @NonNull
    public final SuperTextView stvUpload;

    @NonNull
    public final TextView tvBackCamera;

    @NonNull
    public final TextView tvCardNum;

    @NonNull
    public final TextView tvCardNumContent;

    @NonNull
    public final TextView tvCardViewCase;

    @NonNull
    public final TextView tvCardViewCasePlease;

    @NonNull
    public final TextView tvFrontCamera;

    @NonNull
    public final TextView tvHandCamera;

    @NonNull
    public final TextView tvHandViewCase;

    @NonNull
    public final TextView tvHandViewCasePlease;

    @NonNull
    public final TextView tvIDCardPlease;

    @NonNull
    public final TextView tvIDCardTitle;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameContent;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView tvReceiveAddressType;

    /**
     * These three fields are typed as plain View, so any view class under their IDs binds without
     * a cast failure.
     */
    @NonNull
    public final View viewBack;

    @NonNull
    public final View viewFront;

    @NonNull
    public final View viewHand;

    /**
     * Private, so bind is the only caller, and bind passes views it has already checked for null.
     * The arguments at the return in bind follow exactly this parameter order, so adding or
     * reordering a parameter means changing that call too.
     */
    private ActivityPerfectInformationBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivBackCamera, @NonNull ImageView ivFront,
            @NonNull ImageView ivFrontCamera, @NonNull ImageView ivHand,
            @NonNull ImageView ivHandCamera, @NonNull LinearLayout llIDCard,
            @NonNull RecyclerView rvCard, @NonNull RecyclerView rvHand,
            @NonNull SuperTextView stvUpload, @NonNull TextView tvBackCamera,
            @NonNull TextView tvCardNum, @NonNull TextView tvCardNumContent,
            @NonNull TextView tvCardViewCase, @NonNull TextView tvCardViewCasePlease,
            @NonNull TextView tvFrontCamera, @NonNull TextView tvHandCamera,
            @NonNull TextView tvHandViewCase, @NonNull TextView tvHandViewCasePlease,
            @NonNull TextView tvIDCardPlease, @NonNull TextView tvIDCardTitle,
            @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvNameContent,
            @NonNull TextView tvReceiveAddress, @NonNull TextView tvReceiveAddressType,
            @NonNull View viewBack, @NonNull View viewFront, @NonNull View viewHand) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBackCamera = ivBackCamera;
        this.ivFront = ivFront;
        this.ivFrontCamera = ivFrontCamera;
        this.ivHand = ivHand;
        this.ivHandCamera = ivHandCamera;
        this.llIDCard = llIDCard;
        this.rvCard = rvCard;
        this.rvHand = rvHand;
        this.stvUpload = stvUpload;
        this.tvBackCamera = tvBackCamera;
        this.tvCardNum = tvCardNum;
        this.tvCardNumContent = tvCardNumContent;
        this.tvCardViewCase = tvCardViewCase;
        this.tvCardViewCasePlease = tvCardViewCasePlease;
        this.tvFrontCamera = tvFrontCamera;
        this.tvHandCamera = tvHandCamera;
        this.tvHandViewCase = tvHandViewCase;
        this.tvHandViewCasePlease = tvHandViewCasePlease;
        this.tvIDCardPlease = tvIDCardPlease;
        this.tvIDCardTitle = tvIDCardTitle;
        this.tvLimit = tvLimit;
        this.tvName = tvName;
        this.tvNameContent = tvNameContent;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceiveAddressType = tvReceiveAddressType;
        this.viewBack = viewBack;
        this.viewFront = viewFront;
        this.viewHand = viewHand;
    }

    /**
     * Returns the NestedScrollView root, the view to pass to setContentView or add to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout attributes from
     * the XML get no LayoutParams, and the tree stays detached until the caller adds it.
     */
    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so LayoutInflater returns the inflated root
        // itself while parent still supplies LayoutParams. With true it would return parent, which
        // bind could not use, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_perfect_information, parent, false);
        // attachToParent true needs a non-null parent; with null, parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated tree goes through the same lookups as an existing one, so a layout
        // missing an ID fails here too.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as rootView is this layout's
     * NestedScrollView root.
     */
    @NonNull
    public static ActivityPerfectInformationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id always holds the last ID tried. Breaking out of this labeled block skips the return,
        // so the code after the block knows which lookup failed. For example, if ivBack is present
        // but ivBackCamera is absent, id is R.id.ivBackCamera at the break.
        missingId: {
            id = R.id.ivBack;
            // findChildViewById returns null when no view below rootView has this ID. Its result
            // is cast to the declared type on assignment, so a view of another class under the ID
            // throws ClassCastException rather than the missing-view error.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBackCamera;
            ImageView ivBackCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivBackCamera == null) {
                break missingId;
            }

            id = R.id.ivFront;
            ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
            if (ivFront == null) {
                break missingId;
            }

            id = R.id.ivFrontCamera;
            ImageView ivFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivFrontCamera == null) {
                break missingId;
            }

            id = R.id.ivHand;
            ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.ivHandCamera;
            ImageView ivHandCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivHandCamera == null) {
                break missingId;
            }

            id = R.id.llIDCard;
            // The cast on assignment requires a LinearLayout or a subclass of it under this ID.
            LinearLayout llIDCard = ViewBindings.findChildViewById(rootView, id);
            if (llIDCard == null) {
                break missingId;
            }

            id = R.id.rvCard;
            RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.rvHand;
            RecyclerView rvHand = ViewBindings.findChildViewById(rootView, id);
            if (rvHand == null) {
                break missingId;
            }

            id = R.id.stvUpload;
            // The same cast rule applies to the library's SuperTextView.
            SuperTextView stvUpload = ViewBindings.findChildViewById(rootView, id);
            if (stvUpload == null) {
                break missingId;
            }

            id = R.id.tvBackCamera;
            TextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvBackCamera == null) {
                break missingId;
            }

            id = R.id.tvCardNum;
            TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNum == null) {
                break missingId;
            }

            id = R.id.tvCardNumContent;
            TextView tvCardNumContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumContent == null) {
                break missingId;
            }

            id = R.id.tvCardViewCase;
            TextView tvCardViewCase = ViewBindings.findChildViewById(rootView, id);
            if (tvCardViewCase == null) {
                break missingId;
            }

            id = R.id.tvCardViewCasePlease;
            TextView tvCardViewCasePlease = ViewBindings.findChildViewById(rootView, id);
            if (tvCardViewCasePlease == null) {
                break missingId;
            }

            id = R.id.tvFrontCamera;
            TextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvFrontCamera == null) {
                break missingId;
            }

            id = R.id.tvHandCamera;
            TextView tvHandCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvHandCamera == null) {
                break missingId;
            }

            id = R.id.tvHandViewCase;
            TextView tvHandViewCase = ViewBindings.findChildViewById(rootView, id);
            if (tvHandViewCase == null) {
                break missingId;
            }

            id = R.id.tvHandViewCasePlease;
            TextView tvHandViewCasePlease = ViewBindings.findChildViewById(rootView, id);
            if (tvHandViewCasePlease == null) {
                break missingId;
            }

            id = R.id.tvIDCardPlease;
            TextView tvIDCardPlease = ViewBindings.findChildViewById(rootView, id);
            if (tvIDCardPlease == null) {
                break missingId;
            }

            id = R.id.tvIDCardTitle;
            TextView tvIDCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIDCardTitle == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameContent;
            TextView tvNameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNameContent == null) {
                break missingId;
            }

            id = R.id.tvReceiveAddress;
            TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAddress == null) {
                break missingId;
            }

            id = R.id.tvReceiveAddressType;
            TextView tvReceiveAddressType = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAddressType == null) {
                break missingId;
            }

            id = R.id.viewBack;
            // Declared as View, so for this ID and the two after it only presence is checked,
            // never class.
            View viewBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.viewFront;
            View viewFront = ViewBindings.findChildViewById(rootView, id);
            if (viewFront == null) {
                break missingId;
            }

            id = R.id.viewHand;
            View viewHand = ViewBindings.findChildViewById(rootView, id);
            if (viewHand == null) {
                break missingId;
            }

            // Reached only when all 29 lookups have returned non-null. The cast of rootView is the
            // last check before construction.
            return new ActivityPerfectInformationBinding((NestedScrollView) rootView, ivBack,
                ivBackCamera, ivFront, ivFrontCamera, ivHand, ivHandCamera, llIDCard, rvCard, rvHand,
                stvUpload, tvBackCamera, tvCardNum, tvCardNumContent, tvCardViewCase,
                tvCardViewCasePlease, tvFrontCamera, tvHandCamera, tvHandViewCase,
                tvHandViewCasePlease, tvIDCardPlease, tvIDCardTitle, tvLimit, tvName,
                tvNameContent, tvReceiveAddress, tvReceiveAddressType, viewBack, viewFront,
                viewHand);
        }
        // getResourceName turns the integer ID into a name of the form package:id/entry, ending
        // for example in id/tvLimit. If the ID is unknown to these resources, it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding either fails here or returns a complete object; bind never returns null or a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
