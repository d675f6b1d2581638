/*
 * Binds the view_bonus_order_live layout, a LinearLayout root with a title text view and a content
 * text view. inflate inflates the layout unattached, adds it to parent if asked, then calls bind.
 * bind treats the root as llBonusOrderLive, then looks up tvBonusOrderLiveContent before
 * tvBonusOrderLiveTitle. The first one not found ends the block, and its ID is reported in a
 * NullPointerException.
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

public final class ViewBonusOrderLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBonusOrderLive;

  @NonNull
  public final TextView tvBonusOrderLiveContent;

  @NonNull
  public final TextView tvBonusOrderLiveTitle;

  private ViewBonusOrderLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBonusOrderLive, @NonNull TextView tvBonusOrderLiveContent,
      @NonNull TextView tvBonusOrderLiveTitle) {
    this.rootView = rootView;
    this.llBonusOrderLive = llBonusOrderLive;
    this.tvBonusOrderLiveContent = tvBonusOrderLiveContent;
    this.tvBonusOrderLiveTitle = tvBonusOrderLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusOrderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusOrderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.view_bonus_order_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusOrderLiveBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root doubles as llBonusOrderLive, so this field and getRoot() are one object. The cast
      // comes before any lookup, so a wrong root type throws ClassCastException, not the
      // missing-ID error.
      LinearLayout llBonusOrderLive = (LinearLayout) rootView;

      id = R.id.tvBonusOrderLiveContent;
      TextView tvBonusOrderLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderLiveContent == null) {
        break missingId;
      }

      // Reached only if the content view was found, so a layout missing both text views reports
      // tvBonusOrderLiveContent.
      id = R.id.tvBonusOrderLiveTitle;
      TextView tvBonusOrderLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusOrderLiveTitle == null) {
        break missingId;
      }

      return new ViewBonusOrderLiveBinding((LinearLayout) rootView, llBonusOrderLive,
          tvBonusOrderLiveContent, tvBonusOrderLiveTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
