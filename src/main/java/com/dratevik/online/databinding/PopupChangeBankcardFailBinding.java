/*
 * Binds the popup_change_bankcard_fail layout, whose root is a ConstraintLayout, to six children:
 * an ImageView, two SuperTextViews, a TextView and two plain Views. The inflate overloads inflate
 * the resource and hand the root to bind. bind resolves each ID in declaration order and stops at
 * the first one not found below the root, reporting that ID by its resource name. A successful
 * bind yields an instance whose fields are all non-null and final.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupChangeBankcardFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SuperTextView stvCancel;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only base View methods are available on viewHorizontal and
   * viewVertical without a cast.
   */
  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  /**
   * Only bind calls this constructor, and it does so after checking all six views for null.
   */
  private PopupChangeBankcardFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull SuperTextView stvCancel,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvTitle, @NonNull View viewHorizontal,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.stvCancel = stvCancel;
    this.stvConfirm = stvConfirm;
    this.tvTitle = tvTitle;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeBankcardFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeBankcardFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView only when the
    // flag is set, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_change_bankcard_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangeBankcardFailBinding bind(@NonNull View rootView) {
    int id;
    // A missing stvCancel, for example, breaks out with id equal to R.id.stvCancel, so the
    // exception text ends in id/stvCancel and stvConfirm is never searched for.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stvCancel;
      SuperTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // The root must actually be a ConstraintLayout; a layout whose top element is some other
      // type fails this cast with ClassCastException.
      return new PopupChangeBankcardFailBinding((ConstraintLayout) rootView, ivClose, stvCancel,
          stvConfirm, tvTitle, viewHorizontal, viewVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
