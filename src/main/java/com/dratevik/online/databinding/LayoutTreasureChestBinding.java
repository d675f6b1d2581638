/*
 * Wraps the layout_treasure_chest layout, whose FrameLayout root holds an image, a circular
 * progress bar and a text view, and exposes each of them as a final typed field. Both inflate
 * overloads end in bind. bind resolves every child by its id and passes the views to the private
 * constructor. Because the fields are final, a holder stays tied to the view tree it was first
 * bound to.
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

import com.dinuscxj.progressbar.CircleProgressBar;
import com.dratevik.online.R;

public final class LayoutTreasureChestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flTreasureChest;

    @NonNull
    public final FrameLayout flTreasureChestText;

    @NonNull
    public final ImageView ivTreasureChest;

    @NonNull
    public final CircleProgressBar progressBarImage;

    @NonNull
    public final TextView tvTreasureChest;

    private LayoutTreasureChestBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flTreasureChest, @NonNull FrameLayout flTreasureChestText,
            @NonNull ImageView ivTreasureChest, @NonNull CircleProgressBar progressBarImage,
            @NonNull TextView tvTreasureChest) {
        this.rootView = rootView;
        this.flTreasureChest = flTreasureChest;
        this.flTreasureChestText = flTreasureChestText;
        this.ivTreasureChest = ivTreasureChest;
        this.progressBarImage = progressBarImage;
        this.tvTreasureChest = tvTreasureChest;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached copy: with no parent, the inflater has no container from which to
        // derive layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so a true attachToParent needs a non-null parent, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_treasure_chest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTreasureChestBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root itself fills the flTreasureChest role, so it needs no lookup or null check.
            // A root that is not a FrameLayout fails here with a ClassCastException.
            FrameLayout flTreasureChest = (FrameLayout) rootView;

            // Each lookup first stores its id in id, so a break tells the code after the block
            // which view was missing.
            id = R.id.flTreasureChestText;
            FrameLayout flTreasureChestText = ViewBindings.findChildViewById(rootView, id);
            if (flTreasureChestText == null) {
                break missingId;
            }

            id = R.id.ivTreasureChest;
            ImageView ivTreasureChest = ViewBindings.findChildViewById(rootView, id);
            if (ivTreasureChest == null) {
                break missingId;
            }

            id = R.id.progressBarImage;
            CircleProgressBar progressBarImage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarImage == null) {
                break missingId;
            }

            id = R.id.tvTreasureChest;
            TextView tvTreasureChest = ViewBindings.findChildViewById(rootView, id);
            if (tvTreasureChest == null) {
                break missingId;
            }

            return new LayoutTreasureChestBinding((FrameLayout) rootView, flTreasureChest,
                    flTreasureChestText, ivTreasureChest, progressBarImage, tvTreasureChest);
        }
        // Reached only through a break. The last id assigned is turned into its resource name for
        // the message. For example, if tvTreasureChest is absent, the first three lookups succeed
        // and the fourth breaks with that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
