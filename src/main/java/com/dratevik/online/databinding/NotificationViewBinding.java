/*
 * Wraps the notification_view layout, a RelativeLayout that holds a large icon, a small icon, a
 * title and a body text. The views are exposed as final typed fields. Both inflate overloads
 * produce a view and pass it to bind, which finds the four children by id and builds the holder
 * only when all of them exist. A holder never rebinds, so it refers to a single view tree for its
 * whole life.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class NotificationViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each child field is non-null once the holder exists, because bind refuses to build it with
     * any child missing.
     */
    @NonNull
    public final ImageView notificationLargeIcon;

    @NonNull
    public final ImageView notificationSmallIcon;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    private NotificationViewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notificationLargeIcon, @NonNull ImageView notificationSmallIcon,
            @NonNull TextView notificationText, @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.notificationLargeIcon = notificationLargeIcon;
        this.notificationSmallIcon = notificationSmallIcon;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view: with no parent, no container supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, while
        // attaching is left to the addView below. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.notification_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labelled block lets any failed lookup skip straight to the error path with id still
        // naming the missing view.
        missingId: {
            // The lookups run in a fixed order, large icon, small icon, text, then title, so the
            // first missing one in that order is reported. For example, if both the text and the
            // title are absent, the error names notification_text.
            id = R.id.notification_large_icon;
            ImageView notificationLargeIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationLargeIcon == null) {
                break missingId;
            }

            id = R.id.notification_small_icon;
            ImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationSmallIcon == null) {
                break missingId;
            }

            id = R.id.notification_text;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found, so a root
            // of the wrong type raises a ClassCastException, not the missing-view error.
            return new NotificationViewBinding((RelativeLayout) rootView, notificationLargeIcon,
                    notificationSmallIcon, notificationText, notificationTitle);
        }
        // Runs only after a break. It converts the failing id into its resource name so that the
        // exception names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
