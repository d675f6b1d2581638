/*
 * Inflates or wraps the dialog_invite_guide layout and holds typed references to its LinearLayout
 * root and eleven child views, one of them a SuperTextView. Inflation always funnels into bind,
 * which resolves each child by ID and throws before construction if any is absent, so a returned
 * instance never carries a null field.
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

public final class DialogInviteGuideBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the given root to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final TextView stvConfirm;

    /**
     * Declared as SuperTextView, so the view at R.id.tvContent must be that class or a subclass;
     * stvConfirm and the other text fields accept any TextView.
     */
    @NonNull
    public final SuperTextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep1Content;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep2Content;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep3Content;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this private constructor, after every lookup has succeeded; it performs no
     * checks of its own.
     */
    private DialogInviteGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClose,
            @NonNull TextView stvConfirm, @NonNull SuperTextView tvContent, @NonNull TextView tvContentTitle,
            @NonNull TextView tvStep1, @NonNull TextView tvStep1Content, @NonNull TextView tvStep2,
            @NonNull TextView tvStep2Content, @NonNull TextView tvStep3, @NonNull TextView tvStep3Content,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibClose = ibClose;
        this.stvConfirm = stvConfirm;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvStep1 = tvStep1;
        this.tvStep1Content = tvStep1Content;
        this.tvStep2 = tvStep2;
        this.tvStep2Content = tvStep2Content;
        this.tvStep3 = tvStep3;
        this.tvStep3Content = tvStep3Content;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the caller to place getRoot()
        // into a window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the call returns the new root itself, while a non-null parent
        // still supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.dialog_invite_guide, parent, false);
        // Attaching here rather than inside inflate keeps root as the value passed to bind; parent
        // must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteGuideBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // A break from any lookup below skips the return and lands on the exception code with id
        // still set to the failing ID.
        missingId: {
            id = R.id.ibClose;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.stvConfirm;
            TextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (stvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // A plain TextView found at this ID fails with ClassCastException on this assignment
            // rather than taking the break.
            SuperTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep1Content;
            TextView tvStep1Content = ViewBindings.findChildViewById(rootView, id);
            if (tvStep1Content == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep2Content;
            TextView tvStep2Content = ViewBindings.findChildViewById(rootView, id);
            if (tvStep2Content == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvStep3Content;
            TextView tvStep3Content = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3Content == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogInviteGuideBinding((LinearLayout) rootView, ibClose, stvConfirm, tvContent,
                    tvContentTitle, tvStep1, tvStep1Content, tvStep2, tvStep2Content, tvStep3, tvStep3Content,
                    tvTitle);
        }
        // Example: if only tvStep2 and tvTitle were absent, the lookup order reaches tvStep2
        // first, so the message names id/tvStep2 and tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
