/*
 * Binds the tab_calendar_item layout, a LinearLayout root with two AppCompatTextView children,
 * tv_title and tv_week. inflate creates the view tree and passes it to bind. bind looks up the two
 * children in that order and either wraps them or throws a NullPointerException naming the first
 * absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class TabCalendarItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWeek;

    private TabCalendarItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWeek) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout params. The explicit
        // addView then attaches the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_calendar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabCalendarItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when tv_title was found. If both children are absent, the message names
            // tv_title, because its lookup breaks first.
            id = R.id.tv_week;
            AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            // The LinearLayout cast is the last check; a root of another class throws
            // ClassCastException even though both children were found.
            return new TabCalendarItemBinding((LinearLayout) rootView, tvTitle, tvWeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
