/*
 * Binds the popup_photo_browser layout, a ConstraintLayout root, to a RecyclerView, a TextView and
 * a ViewPager held in final fields. inflate creates the tree and calls bind. bind looks up rv,
 * tv_photo_order and vp_photo_browser in that order and returns a binding only when all three are
 * present.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratevik.online.R;

public final class PopupPhotoBrowserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvPhotoOrder;

    @NonNull
    public final ViewPager vpPhotoBrowser;

    /**
     * Reached only from bind with non-null views, so every public field is set once the object
     * exists.
     */
    private PopupPhotoBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
            @NonNull TextView tvPhotoOrder, @NonNull ViewPager vpPhotoBrowser) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvPhotoOrder = tvPhotoOrder;
        this.vpPhotoBrowser = vpPhotoBrowser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no layout parameters taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPhotoBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, parent only supplies layout parameters. When
        // attachToParent is true, the addView call needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_photo_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPhotoBrowserBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id in "id".
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_photo_order;
            TextView tvPhotoOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoOrder == null) {
                break missingId;
            }

            id = R.id.vp_photo_browser;
            // The result is cast to ViewPager through the typed local, so another view class at
            // this id throws ClassCastException.
            ViewPager vpPhotoBrowser = ViewBindings.findChildViewById(rootView, id);
            if (vpPhotoBrowser == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root passed in is not a ConstraintLayout.
            return new PopupPhotoBrowserBinding((ConstraintLayout) rootView, rv, tvPhotoOrder,
                    vpPhotoBrowser);
        }
        // If rv exists but tv_photo_order does not, the message names tv_photo_order and
        // vp_photo_browser is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
