/*
 * Binds the popup_chart_share layout to thirteen typed view fields plus its ConstraintLayout root.
 * inflate builds the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each child by ID in the order of the fields and constructs the binding only if every
 * lookup returns a view. Because bind stops at the first absent view, a layout with two IDs
 * removed reports only the earlier one, checking clBottom before clTop and so on down to tvQrCode.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupChartShareBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot and kept apart from the public child
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewPending;

  @NonNull
  public final ImageView ivBtc;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvDownload;

  @NonNull
  public final SuperTextView stvShare;

  @NonNull
  public final TextView tvBtc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQrCode;

  /**
   * All fourteen arguments arrive already resolved by bind; the constructor stores them and does
   * no checking of its own.
   */
  private PopupChartShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imageView, @NonNull ImageView imageViewPending, @NonNull ImageView ivBtc,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llImage, @NonNull RecyclerView rv,
      @NonNull SuperTextView stvDownload, @NonNull SuperTextView stvShare, @NonNull TextView tvBtc,
      @NonNull TextView tvCancel, @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.imageView = imageView;
    this.imageViewPending = imageViewPending;
    this.ivBtc = ivBtc;
    this.ivQrCode = ivQrCode;
    this.llImage = llImage;
    this.rv = rv;
    this.stvDownload = stvDownload;
    this.stvShare = stvShare;
    this.tvBtc = tvBtc;
    this.tvCancel = tvCancel;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChartShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the form for a caller that places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChartShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root rather than the parent, which
    // bind needs; the optional attach happens next.
    View root = inflater.inflate(R.layout.popup_chart_share, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChartShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // Thirteen lookups follow the order of the constructor's parameters; the first null breaks out
    // to the throw below.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPending;
      ImageView imageViewPending = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPending == null) {
        break missingId;
      }

      id = R.id.ivBtc;
      ImageView ivBtc = ViewBindings.findChildViewById(rootView, id);
      if (ivBtc == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so a view with the same ID elsewhere in the
      // window does not satisfy it.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvDownload;
      // The assignment casts the generic lookup result to SuperTextView, so a view of another
      // class under this ID throws ClassCastException instead of the missing-view error.
      SuperTextView stvDownload = ViewBindings.findChildViewById(rootView, id);
      if (stvDownload == null) {
        break missingId;
      }

      id = R.id.stvShare;
      SuperTextView stvShare = ViewBindings.findChildViewById(rootView, id);
      if (stvShare == null) {
        break missingId;
      }

      id = R.id.tvBtc;
      TextView tvBtc = ViewBindings.findChildViewById(rootView, id);
      if (tvBtc == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the cast requires a ConstraintLayout
      // at the top of the layout.
      return new PopupChartShareBinding((ConstraintLayout) rootView, clBottom, clTop, imageView,
          imageViewPending, ivBtc, ivQrCode, llImage, rv, stvDownload, stvShare, tvBtc, tvCancel,
          tvQrCode);
    }
    // id still holds the ID whose lookup failed, for example R.id.stvShare if the first nine were
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
