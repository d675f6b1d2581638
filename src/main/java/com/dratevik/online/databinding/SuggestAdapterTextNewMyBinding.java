/*
 * Binds the suggest_adapter_text_new_my layout, a LinearLayout whose single required child is the
 * TextView tv_text. inflate builds the view and hands it to bind. bind either finds tv_text and
 * wraps it with the root, or throws a NullPointerException naming the missing id.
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

public final class SuggestAdapterTextNewMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private SuggestAdapterTextNewMyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestAdapterTextNewMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestAdapterTextNewMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the parent only supplies layout params. addView then attaches
        // the view, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.suggest_adapter_text_new_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestAdapterTextNewMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; any other root class throws ClassCastException
            // after tv_text was found.
            return new SuggestAdapterTextNewMyBinding((LinearLayout) rootView, tvText);
        }
        // Converts R.id.tv_text to its resource name so the exception message names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
