/*
 * Gives typed access to the views of the dialog_open_success layout, whose FrameLayout root holds
 * thirteen required views. Among them are loading, content and pending-attention containers, a
 * ProgressBar and two SuperTextViews. Instances come from inflate, which builds the view tree and
 * delegates to bind, or from bind on a root inflated elsewhere. bind resolves the ids in a fixed
 * order and either returns a fully populated binding or throws, naming the first absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class DialogOpenSuccessBinding implements ViewBinding {
  /**
   * Unlike the two other bindings in this package shown here, the root is a FrameLayout, so bind's
   * final cast and getRoot's return type both depend on the layout keeping that root class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llLoading, llContent and llPendingAttention are all required at bind time, so removing any of
   * them from the layout makes bind throw rather than leave a null field.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPendingAttention;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvCheckOrder;

  /**
   * Declared as SuperTextView, matching tvDealType in DialogOpenConfirmBinding; a plain TextView
   * under this id would fail the cast in bind.
   */
  @NonNull
  public final SuperTextView tvDealType;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvPendingAttention;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolumes;

  private DialogOpenSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llPendingAttention, @NonNull ProgressBar pb,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvCheckOrder,
      @NonNull SuperTextView tvDealType, @NonNull TextView tvLoading,
      @NonNull TextView tvPendingAttention, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvVolumes) {
    this.rootView = rootView;
    this.iv = iv;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.llPendingAttention = llPendingAttention;
    this.pb = pb;
    this.stvConfirm = stvConfirm;
    this.tvCheckOrder = tvCheckOrder;
    this.tvDealType = tvDealType;
    this.tvLoading = tvLoading;
    this.tvPendingAttention = tvPendingAttention;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvVolumes = tvVolumes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the FrameLayout root itself;
    // attaching happens here only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; for example, if pb is absent, the four
    // views before it have been found, id is R.id.pb and the message names that resource.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llPendingAttention;
      LinearLayout llPendingAttention = ViewBindings.findChildViewById(rootView, id);
      if (llPendingAttention == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCheckOrder;
      TextView tvCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOrder == null) {
        break missingId;
      }

      id = R.id.tvDealType;
      SuperTextView tvDealType = ViewBindings.findChildViewById(rootView, id);
      if (tvDealType == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvPendingAttention;
      TextView tvPendingAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAttention == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolumes;
      TextView tvVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumes == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return views; casting rootView to FrameLayout throws
      // ClassCastException for any other root class.
      return new DialogOpenSuccessBinding((FrameLayout) rootView, iv, llContent, llLoading,
          llPendingAttention, pb, stvConfirm, tvCheckOrder, tvDealType, tvLoading,
          tvPendingAttention, tvSymbol, tvTitle, tvVolumes);
    }
    // Converts the failing numeric id into its resource name, so the message points at the layout
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
