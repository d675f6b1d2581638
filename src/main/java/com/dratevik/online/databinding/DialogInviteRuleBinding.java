/*
 * Inflates or wraps the dialog_invite_rule layout and holds typed references to its LinearLayout
 * root and seventeen child views, three of them SuperTextView instances. The inflate overloads
 * build the view tree and hand it to bind. bind checks each child in a fixed order and either
 * throws naming the first absent ID or passes all seventeen to the private constructor. The fields
 * are public and final, so the binding is read-only once created.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogInviteRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView tvCenterContent;

    /**
     * tvCenterSubTitle, tvLeftSubTitle and tvRightSubTitle are the only SuperTextView fields; the
     * views at those IDs must be SuperTextView or a subclass for bind to succeed.
     */
    @NonNull
    public final SuperTextView tvCenterSubTitle;

    @NonNull
    public final TextView tvLeftContent;

    @NonNull
    public final SuperTextView tvLeftSubTitle;

    @NonNull
    public final TextView tvRightContent;

    @NonNull
    public final SuperTextView tvRightSubTitle;

    @NonNull
    public final TextView tvRule1;

    @NonNull
    public final TextView tvRule2Content;

    @NonNull
    public final TextView tvRule2Title;

    @NonNull
    public final TextView tvRule3Content;

    @NonNull
    public final TextView tvRule3Subtitle;

    @NonNull
    public final TextView tvRule3Title;

    @NonNull
    public final TextView tvRule3Warring;

    @NonNull
    public final TextView tvRule4;

    @NonNull
    public final TextView tvRule5;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the field declaration order, and thirteen share the TextView type and
     * three the SuperTextView type, so the compiler cannot catch a swap: reordering them without
     * updating the call in bind would silently put, say, the tvRule2Content view into the
     * tvRule2Title field.
     */
    private DialogInviteRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
            @NonNull TextView tvCenterContent, @NonNull SuperTextView tvCenterSubTitle, @NonNull TextView tvLeftContent,
            @NonNull SuperTextView tvLeftSubTitle, @NonNull TextView tvRightContent,
            @NonNull SuperTextView tvRightSubTitle, @NonNull TextView tvRule1, @NonNull TextView tvRule2Content,
            @NonNull TextView tvRule2Title, @NonNull TextView tvRule3Content, @NonNull TextView tvRule3Subtitle,
            @NonNull TextView tvRule3Title, @NonNull TextView tvRule3Warring, @NonNull TextView tvRule4,
            @NonNull TextView tvRule5, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.tvCenterContent = tvCenterContent;
        this.tvCenterSubTitle = tvCenterSubTitle;
        this.tvLeftContent = tvLeftContent;
        this.tvLeftSubTitle = tvLeftSubTitle;
        this.tvRightContent = tvRightContent;
        this.tvRightSubTitle = tvRightSubTitle;
        this.tvRule1 = tvRule1;
        this.tvRule2Content = tvRule2Content;
        this.tvRule2Title = tvRule2Title;
        this.tvRule3Content = tvRule3Content;
        this.tvRule3Subtitle = tvRule3Subtitle;
        this.tvRule3Title = tvRule3Title;
        this.tvRule3Warring = tvRule3Warring;
        this.tvRule4 = tvRule4;
        this.tvRule5 = tvRule5;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, so the root gets neither
        // parent LayoutParams nor a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is wanted, because inflate would otherwise
        // return the parent; the root is added by hand below so bind receives the layout's own
        // root.
        View root = inflater.inflate(R.layout.dialog_invite_rule, parent, false);
        // Needs a non-null parent when the flag is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteRuleBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Only a break reaches the code after this block, and each break comes right after id was
        // set, so the error path always knows which ID failed.
        missingId: {
            id = R.id.ibClose;
            // findChildViewById searches the children of rootView and their subtrees but not
            // rootView itself, and gives null when rootView is not a ViewGroup, in which case
            // ibClose is the ID reported.
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.tvCenterContent;
            TextView tvCenterContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterContent == null) {
                break missingId;
            }

            id = R.id.tvCenterSubTitle;
            // The expected type here is SuperTextView; a plain TextView at this ID throws
            // ClassCastException on assignment instead of being reported as missing.
            SuperTextView tvCenterSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterSubTitle == null) {
                break missingId;
            }

            id = R.id.tvLeftContent;
            TextView tvLeftContent = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftContent == null) {
                break missingId;
            }

            id = R.id.tvLeftSubTitle;
            SuperTextView tvLeftSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftSubTitle == null) {
                break missingId;
            }

            id = R.id.tvRightContent;
            TextView tvRightContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRightContent == null) {
                break missingId;
            }

            id = R.id.tvRightSubTitle;
            SuperTextView tvRightSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRightSubTitle == null) {
                break missingId;
            }

            id = R.id.tvRule1;
            TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule1 == null) {
                break missingId;
            }

            id = R.id.tvRule2Content;
            TextView tvRule2Content = ViewBindings.findChildViewById(rootView, id);
            if (tvRule2Content == null) {
                break missingId;
            }

            id = R.id.tvRule2Title;
            TextView tvRule2Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRule2Title == null) {
                break missingId;
            }

            id = R.id.tvRule3Content;
            TextView tvRule3Content = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3Content == null) {
                break missingId;
            }

            id = R.id.tvRule3Subtitle;
            TextView tvRule3Subtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3Subtitle == null) {
                break missingId;
            }

            id = R.id.tvRule3Title;
            TextView tvRule3Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3Title == null) {
                break missingId;
            }

            // The field name is used as given; it must equal the layout ID name for R.id to
            // contain it.
            id = R.id.tvRule3Warring;
            TextView tvRule3Warring = ViewBindings.findChildViewById(rootView, id);
            if (tvRule3Warring == null) {
                break missingId;
            }

            id = R.id.tvRule4;
            TextView tvRule4 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule4 == null) {
                break missingId;
            }

            id = R.id.tvRule5;
            TextView tvRule5 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule5 == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeeded; the cast throws
            // ClassCastException if the root of the given tree is not a LinearLayout.
            return new DialogInviteRuleBinding((LinearLayout) rootView, ibClose, tvCenterContent, tvCenterSubTitle,
                    tvLeftContent, tvLeftSubTitle, tvRightContent, tvRightSubTitle, tvRule1, tvRule2Content,
                    tvRule2Title, tvRule3Content, tvRule3Subtitle, tvRule3Title, tvRule3Warring, tvRule4, tvRule5,
                    tvTitle);
        }
        // Example: if tvRule3Title and tvRule4 were both absent, tvRule3Title comes first in the
        // lookup order, so the message ends with id/tvRule3Title and tvRule4 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
