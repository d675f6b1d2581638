/*
 * Gives typed access to the four views of the popup_demo_expired layout: a confirm SuperTextView,
 * a title SuperTextView, a cancel TextView and a content TextView. Both inflate overloads build
 * the layout and hand its root to bind. bind finds each child by id before it calls the private
 * constructor, so an instance exists only when all four views were found.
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

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.R;

public final class PopupDemoExpiredBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private PopupDemoExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull SuperTextView stvTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.stvTitle = stvTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the addView
    // below does the attaching, and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.popup_demo_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDemoExpiredBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches, so on the first null the break leaves id
    // naming exactly that view for the error below.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.stvTitle;
      SuperTextView stvTitle = ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupDemoExpiredBinding((LinearLayout) rootView, stvConfirm, stvTitle, tvCancel,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
