/*
 * Wraps the popup_withdraw_intercept layout so callers reach its twelve named child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up every required child under the root in a fixed order and throws a NullPointerException naming
 * the first absent id; otherwise it passes all the views to the private constructor. The instance
 * keeps no other state, and getRoot returns the FrameLayout under which the views were found.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * instance holds a view that bind found.
 */
public final class PopupWithdrawInterceptBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts it to FrameLayout, so a root of any other class
     * throws ClassCastException once all children are found.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivWithdrawInterceptFirst;

    @NonNull
    public final ImageView ivWithdrawInterceptSecond;

    @NonNull
    public final ImageView ivWithdrawInterceptThird;

    /**
     * Typed as SuperTextView from the com.coorchice library. The lookup in bind casts to this
     * type, so the view under stvConfirm must be that class or a subclass.
     */
    @NonNull
    public final SuperTextView stvConfirm;

    @NonNull
    public final TextView tvAnnualized;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvWithdrawInterceptContentFirst;

    @NonNull
    public final TextView tvWithdrawInterceptContentSecond;

    @NonNull
    public final TextView tvWithdrawInterceptContentThird;

    @NonNull
    public final TextView tvWithdrawInterceptTitleFirst;

    @NonNull
    public final TextView tvWithdrawInterceptTitleSecond;

    @NonNull
    public final TextView tvWithdrawInterceptTitleThird;

    /**
     * Only stores references and checks nothing, so it relies on bind having found each view.
     */
    private PopupWithdrawInterceptBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivWithdrawInterceptFirst,
            @NonNull ImageView ivWithdrawInterceptSecond,
            @NonNull ImageView ivWithdrawInterceptThird, @NonNull SuperTextView stvConfirm,
            @NonNull TextView tvAnnualized, @NonNull TextView tvCancel,
            @NonNull TextView tvWithdrawInterceptContentFirst,
            @NonNull TextView tvWithdrawInterceptContentSecond,
            @NonNull TextView tvWithdrawInterceptContentThird,
            @NonNull TextView tvWithdrawInterceptTitleFirst,
            @NonNull TextView tvWithdrawInterceptTitleSecond,
            @NonNull TextView tvWithdrawInterceptTitleThird) {
        this.rootView = rootView;
        this.ivWithdrawInterceptFirst = ivWithdrawInterceptFirst;
        this.ivWithdrawInterceptSecond = ivWithdrawInterceptSecond;
        this.ivWithdrawInterceptThird = ivWithdrawInterceptThird;
        this.stvConfirm = stvConfirm;
        this.tvAnnualized = tvAnnualized;
        this.tvCancel = tvCancel;
        this.tvWithdrawInterceptContentFirst = tvWithdrawInterceptContentFirst;
        this.tvWithdrawInterceptContentSecond = tvWithdrawInterceptContentSecond;
        this.tvWithdrawInterceptContentThird = tvWithdrawInterceptContentThird;
        this.tvWithdrawInterceptTitleFirst = tvWithdrawInterceptTitleFirst;
        this.tvWithdrawInterceptTitleSecond = tvWithdrawInterceptTitleSecond;
        this.tvWithdrawInterceptTitleThird = tvWithdrawInterceptTitleThird;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWithdrawInterceptBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root-level layout_ attributes in the XML produce no layout params and
        // the new view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWithdrawInterceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the parent only supplies layout params for the root. Attaching
        // is left to the explicit addView below, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.popup_withdraw_intercept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups see the same subtree either way.
        return bind(root);
    }

    @NonNull
    public static PopupWithdrawInterceptBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivWithdrawInterceptFirst;
            // findChildViewById searches below the root and returns null when no descendant
            // carries the id. Its generic result is cast to the declared type, so a view of
            // another class under this id throws ClassCastException at this assignment rather than
            // a NullPointerException.
            ImageView ivWithdrawInterceptFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdrawInterceptFirst == null) {
                break missingId;
            }

            id = R.id.ivWithdrawInterceptSecond;
            ImageView ivWithdrawInterceptSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdrawInterceptSecond == null) {
                break missingId;
            }

            id = R.id.ivWithdrawInterceptThird;
            ImageView ivWithdrawInterceptThird = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdrawInterceptThird == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvAnnualized;
            TextView tvAnnualized = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualized == null) {
                break missingId;
            }

            // Example: if only tvCancel is absent, the three image lookups, stvConfirm and
            // tvAnnualized succeed. id then holds R.id.tvCancel at the break, and the six views
            // after it are never searched.
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptContentFirst;
            TextView tvWithdrawInterceptContentFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptContentFirst == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptContentSecond;
            TextView tvWithdrawInterceptContentSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptContentSecond == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptContentThird;
            TextView tvWithdrawInterceptContentThird = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptContentThird == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptTitleFirst;
            TextView tvWithdrawInterceptTitleFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptTitleFirst == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptTitleSecond;
            TextView tvWithdrawInterceptTitleSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptTitleSecond == null) {
                break missingId;
            }

            id = R.id.tvWithdrawInterceptTitleThird;
            TextView tvWithdrawInterceptTitleThird = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawInterceptTitleThird == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the FrameLayout cast of rootView is
            // the last check.
            return new PopupWithdrawInterceptBinding((FrameLayout) rootView,
                    ivWithdrawInterceptFirst, ivWithdrawInterceptSecond, ivWithdrawInterceptThird,
                    stvConfirm, tvAnnualized, tvCancel, tvWithdrawInterceptContentFirst,
                    tvWithdrawInterceptContentSecond, tvWithdrawInterceptContentThird,
                    tvWithdrawInterceptTitleFirst, tvWithdrawInterceptTitleSecond,
                    tvWithdrawInterceptTitleThird);
        }
        // Maps the numeric id to its resource name in package:type/entry form so the message names
        // the absent view. getResourceName throws Resources.NotFoundException if the id has no
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
