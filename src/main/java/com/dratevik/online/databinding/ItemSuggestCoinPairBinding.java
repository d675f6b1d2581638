/*
 * Holds typed references to the item_suggest_coin_pair layout's views: a ConstraintLayout root,
 * one ImageView and two TextViews. inflate builds the tree and hands it to bind. bind looks up
 * each child by id in a fixed order and returns the holder only if every lookup succeeds;
 * otherwise it throws, naming the first id that was not found. clTotal is not a child but the root
 * itself.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;

public final class ItemSuggestCoinPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clTotal;

  @NonNull
  public final ImageView pairCheckState;

  @NonNull
  public final TextView pairFirst;

  @NonNull
  public final TextView pairSubName;

  private ItemSuggestCoinPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotal, @NonNull ImageView pairCheckState,
      @NonNull TextView pairFirst, @NonNull TextView pairSubName) {
    this.rootView = rootView;
    this.clTotal = clTotal;
    this.pairCheckState = pairCheckState;
    this.pairFirst = pairFirst;
    this.pairSubName = pairSubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestCoinPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestCoinPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout gets the parent's layout
    // parameters while adding it to the parent is left to attachToParent.
    View root = inflater.inflate(R.layout.item_suggest_coin_pair, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestCoinPairBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // No lookup is made for clTotal because the root is reused, so this cast throws
      // ClassCastException before any id is checked if the root is not a ConstraintLayout.
      ConstraintLayout clTotal = (ConstraintLayout) rootView;

      // Lookups run pairCheckState, pairFirst, then pairSubName. If both text views are missing,
      // only pairFirst is reported, since the first failure ends the block.
      id = R.id.pairCheckState;
      ImageView pairCheckState = ViewBindings.findChildViewById(rootView, id);
      if (pairCheckState == null) {
        break missingId;
      }

      id = R.id.pairFirst;
      TextView pairFirst = ViewBindings.findChildViewById(rootView, id);
      if (pairFirst == null) {
        break missingId;
      }

      id = R.id.pairSubName;
      TextView pairSubName = ViewBindings.findChildViewById(rootView, id);
      if (pairSubName == null) {
        break missingId;
      }

      return new ItemSuggestCoinPairBinding((ConstraintLayout) rootView, clTotal, pairCheckState,
          pairFirst, pairSubName);
    }
    // id holds the id that just failed; getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
