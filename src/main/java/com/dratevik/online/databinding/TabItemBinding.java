/*
 * Binds the tab_item layout, a LinearLayout root with one required TextView, tab_item_textview.
 * The view tree is inflated and optionally added to a parent, then bind either finds the text view
 * or throws a NullPointerException naming its id.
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

public final class TabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a built instance, since bind throws before constructing when the lookup fails.
     */
    @NonNull
    public final TextView tabItemTextview;

    private TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemTextview) {
        this.rootView = rootView;
        this.tabItemTextview = tabItemTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching happens in addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tab_item_textview;
            TextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
            if (tabItemTextview == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; any other root class throws ClassCastException
            // after the text view was found.
            return new TabItemBinding((LinearLayout) rootView, tabItemTextview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
