/*
 * Binds item_account_details, the largest layout here: a ConstraintLayout root, also exposed as
 * cvTopBook, a frame with a history icon, a rounded icon, two SuperTextViews and five text views.
 * Callers obtain it from either inflate overload, which delegates to bind, or by calling bind on
 * an inflated root. bind resolves the ten children one by one in a fixed order and throws on the
 * first absent id, so each public field of a returned binding refers to a real view. The fields
 * are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root object itself under a second name, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout cvTopBook;

  /**
   * This frame and ivHistoryIcon are looked up separately, each by its own id under the root. bind
   * does not check whether the icon lies inside the frame.
   */
  @NonNull
  public final FrameLayout flHistoryIcon;

  @NonNull
  public final ImageView ivHistoryIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final SuperTextView stvCmd;

  @NonNull
  public final SuperTextView stvRevoke;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolume;

  /**
   * This constructor is private, so the only way to get an instance is bind, which is reached
   * directly or through either inflate overload.
   */
  private ItemAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvTopBook, @NonNull FrameLayout flHistoryIcon,
      @NonNull ImageView ivHistoryIcon, @NonNull RoundedImageView ivIcon,
      @NonNull SuperTextView stvCmd, @NonNull SuperTextView stvRevoke, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.cvTopBook = cvTopBook;
    this.flHistoryIcon = flHistoryIcon;
    this.ivHistoryIcon = ivHistoryIcon;
    this.ivIcon = ivIcon;
    this.stvCmd = stvCmd;
    this.stvRevoke = stvRevoke;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned view. The parent still supplies layout
    // parameters, and attaching is done below only when attachToParent is true, with a non-null
    // parent required.
    View root = inflater.inflate(R.layout.item_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast happens before any id is recorded, so a root of the wrong type throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout cvTopBook = (ConstraintLayout) rootView;

      // The lookups run in this order and stop at the first miss. For example, if fl_history_icon
      // is absent, none of the nine later ids is searched.
      id = R.id.fl_history_icon;
      FrameLayout flHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (flHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_history_icon;
      ImageView ivHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.stv_cmd;
      // stv_cmd and stv_revoke must both be SuperTextView instances. A plain TextView under either
      // id fails the assignment with ClassCastException, not with the missing-view error.
      SuperTextView stvCmd = ViewBindings.findChildViewById(rootView, id);
      if (stvCmd == null) {
        break missingId;
      }

      id = R.id.stv_revoke;
      SuperTextView stvRevoke = ViewBindings.findChildViewById(rootView, id);
      if (stvRevoke == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field, with the same result as the
      // earlier cvTopBook cast.
      return new ItemAccountDetailsBinding((ConstraintLayout) rootView, cvTopBook, flHistoryIcon,
          ivHistoryIcon, ivIcon, stvCmd, stvRevoke, tvName, tvPrice, tvState, tvTime, tvVolume);
    }
    // id holds the resource id of the failed lookup. getResourceName turns it into the
    // package-qualified name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
