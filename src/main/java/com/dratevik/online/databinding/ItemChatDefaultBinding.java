/*
 * Pairs a TextView root with a TextView child found by id, so callers can reach both without
 * repeating lookups. inflate builds the view from the item_chat_default layout and passes it to
 * bind, which finds the child and builds the binding.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratevik.online.R;

/**
 * @关联布局文件: item_chat_default.xml
 * @view类型: TextView
 */
public final class ItemChatDefaultBinding implements ViewBinding {
    @NonNull
    public final TextView rootTextView;
    @NonNull
    public final TextView tvMain;

    public ItemChatDefaultBinding(@NonNull TextView rootView, @NonNull TextView tvMain) {
        this.rootTextView = rootView;
        this.tvMain = tvMain;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootTextView;
    }

    @NonNull
    public static ItemChatDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. Attaching is done
        // just below, and passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_chat_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatDefaultBinding bind(@NonNull View rootView) {
        TextView tvMain = rootView.findViewById(R.id.tv_main);
        if (tvMain == null) {
            // A layout without tv_main fails here, with the binding name tvMain in the message.
            throw new NullPointerException("Missing required view with ID: ".concat("tvMain"));
        }

        // The cast requires the layout root to be a TextView; any other root type throws
        // ClassCastException.
        return new ItemChatDefaultBinding((TextView) rootView, tvMain);
    }
}
