/*
 * Binds the item_popup_pending_type layout, a FrameLayout root holding an ImageView and a
 * TextView, to typed fields. inflate creates the view tree detached, adds it to the parent only on
 * request, and hands it to bind, which finds each child by ID and fails fast if one is absent.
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

import com.dratevik.online.R;

public final class ItemPopupPendingTypeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivSelection;

    @NonNull
    public final TextView tv;

    private ItemPopupPendingTypeBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivSelection,
            @NonNull TextView tv
    ) {
        this.rootView = rootView;
        this.ivSelection = ivSelection;
        this.tv = tv;
    }



    @Override
    @NonNull
    public FrameLayout getRoot() { return this.rootView; }

    @NonNull
    public static ItemPopupPendingTypeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // ID last tried, so the message names the first missing view in lookup order: if
        // ivSelection is found but tv is absent, tv's resource name is reported.
        missingId:
        {
            id = R.id.ivSelection;
            ImageView ivSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ItemPopupPendingTypeBinding((FrameLayout) rootView, ivSelection, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPopupPendingTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopupPendingTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with the parent but attachToRoot false gives the root the parent's layout
        // params without adding it. Adding happens below only on request, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_popup_pending_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
