/*
 * Binds the views of the item_network_test_2 layout into one holder, so callers reach the title,
 * selection icon, delay, links and packet-loss rows and stvUse through typed fields instead of
 * repeated lookups. Callers either inflate the layout, which hands the new tree to bind, or call
 * bind on a tree they already have. bind resolves every child by id and stops at the first one it
 * cannot find. The holder only keeps the references it receives and does no work of its own.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ItemNetworkTest2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivDelayLoading;

  @NonNull
  public final ImageView ivLinksLoading;

  @NonNull
  public final ImageView ivNetworkTestSelection;

  @NonNull
  public final ImageView ivPacketLossLoading;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llLinks;

  @NonNull
  public final LinearLayout llPacketLoss;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView tvDelayKey;

  @NonNull
  public final TextView tvDelayValue;

  @NonNull
  public final TextView tvLinksKey;

  @NonNull
  public final TextView tvLinksValue;

  @NonNull
  public final TextView tvPacketLossKey;

  @NonNull
  public final TextView tvPacketLossValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found; it just stores the references.
   */
  private ItemNetworkTest2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivDelayLoading,
      @NonNull ImageView ivLinksLoading, @NonNull ImageView ivNetworkTestSelection,
      @NonNull ImageView ivPacketLossLoading, @NonNull LinearLayout llDelay,
      @NonNull LinearLayout llLinks, @NonNull LinearLayout llPacketLoss,
      @NonNull SuperTextView stvUse, @NonNull TextView tvDelayKey, @NonNull TextView tvDelayValue,
      @NonNull TextView tvLinksKey, @NonNull TextView tvLinksValue,
      @NonNull TextView tvPacketLossKey, @NonNull TextView tvPacketLossValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivDelayLoading = ivDelayLoading;
    this.ivLinksLoading = ivLinksLoading;
    this.ivNetworkTestSelection = ivNetworkTestSelection;
    this.ivPacketLossLoading = ivPacketLossLoading;
    this.llDelay = llDelay;
    this.llLinks = llLinks;
    this.llPacketLoss = llPacketLoss;
    this.stvUse = stvUse;
    this.tvDelayKey = tvDelayKey;
    this.tvDelayValue = tvDelayValue;
    this.tvLinksKey = tvLinksKey;
    this.tvLinksValue = tvLinksValue;
    this.tvPacketLossKey = tvPacketLossKey;
    this.tvPacketLossValue = tvPacketLossValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // inflation from attaching the view itself. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_network_test_2, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkTest2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Labeled block: a full pass returns from inside it, and any break skips to the error path
    // after it.
    missingId: {
      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.ivDelayLoading;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The result type is inferred from the variable, so a view of another class fails with
      // ClassCastException rather than a missing-view error.
      ImageView ivDelayLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayLoading == null) {
        break missingId;
      }

      id = R.id.ivLinksLoading;
      ImageView ivLinksLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLinksLoading == null) {
        break missingId;
      }

      id = R.id.ivNetworkTestSelection;
      ImageView ivNetworkTestSelection = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkTestSelection == null) {
        break missingId;
      }

      id = R.id.ivPacketLossLoading;
      ImageView ivPacketLossLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketLossLoading == null) {
        break missingId;
      }

      // Checks run in this fixed order. If several views are missing, only the first in this order
      // is reported.
      id = R.id.llDelay;
      LinearLayout llDelay = ViewBindings.findChildViewById(rootView, id);
      if (llDelay == null) {
        break missingId;
      }

      id = R.id.llLinks;
      LinearLayout llLinks = ViewBindings.findChildViewById(rootView, id);
      if (llLinks == null) {
        break missingId;
      }

      id = R.id.llPacketLoss;
      LinearLayout llPacketLoss = ViewBindings.findChildViewById(rootView, id);
      if (llPacketLoss == null) {
        break missingId;
      }

      id = R.id.stvUse;
      SuperTextView stvUse = ViewBindings.findChildViewById(rootView, id);
      if (stvUse == null) {
        break missingId;
      }

      id = R.id.tvDelayKey;
      TextView tvDelayKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayKey == null) {
        break missingId;
      }

      id = R.id.tvDelayValue;
      TextView tvDelayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayValue == null) {
        break missingId;
      }

      id = R.id.tvLinksKey;
      TextView tvLinksKey = ViewBindings.findChildViewById(rootView, id);
      if (tvLinksKey == null) {
        break missingId;
      }

      id = R.id.tvLinksValue;
      TextView tvLinksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLinksValue == null) {
        break missingId;
      }

      id = R.id.tvPacketLossKey;
      TextView tvPacketLossKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossKey == null) {
        break missingId;
      }

      id = R.id.tvPacketLossValue;
      TextView tvPacketLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketLossValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so no argument is null.
      return new ItemNetworkTest2Binding((ConstraintLayout) rootView, clParent, ivDelayLoading,
          ivLinksLoading, ivNetworkTestSelection, ivPacketLossLoading, llDelay, llLinks,
          llPacketLoss, stvUse, tvDelayKey, tvDelayValue, tvLinksKey, tvLinksValue,
          tvPacketLossKey, tvPacketLossValue, tvTitle);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tvTitle when the
    // last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a holder with null fields, so callers can rely on every field
    // being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
