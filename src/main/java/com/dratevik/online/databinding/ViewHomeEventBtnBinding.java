/*
 * Binds the views of the view_home_event_btn layout to typed fields, so callers reach them without
 * looking up ids again. The two inflate overloads build the layout and pass its root to bind. bind
 * looks up six child views by id, stops at the first one that is absent, and gives the found views
 * and the root to the private constructor. A caller either inflates a new view or binds one that
 * already exists, then places getRoot, a LinearLayout, on screen.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ViewHomeEventBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventBtn;

  @NonNull
  public final ImageView imgEventClose;

  @NonNull
  public final ImageView imgEventIcon;

  @NonNull
  public final ImageView ivBorderLiveBefore;

  @NonNull
  public final ImageView ivBorderLiving;

  @NonNull
  public final SuperTextView stvCountdown;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * every view argument is non-null.
   */
  private ViewHomeEventBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventBtn,
      @NonNull ImageView imgEventClose, @NonNull ImageView imgEventIcon,
      @NonNull ImageView ivBorderLiveBefore, @NonNull ImageView ivBorderLiving,
      @NonNull SuperTextView stvCountdown) {
    this.rootView = rootView;
    this.imgEventBtn = imgEventBtn;
    this.imgEventClose = imgEventClose;
    this.imgEventIcon = imgEventIcon;
    this.ivBorderLiveBefore = ivBorderLiveBefore;
    this.ivBorderLiving = ivBorderLiving;
    this.stvCountdown = stvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeEventBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and is not attached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeEventBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and any attaching happens through addView below; attachToParent true with a
    // null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.view_home_event_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeEventBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // naming the absent view; if imgEventIcon is missing, the first two lookups succeed and the
    // error names imgEventIcon.
    missingId: {
      id = R.id.imgEventBtn;
      ImageView imgEventBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgEventBtn == null) {
        break missingId;
      }

      id = R.id.imgEventClose;
      ImageView imgEventClose = ViewBindings.findChildViewById(rootView, id);
      if (imgEventClose == null) {
        break missingId;
      }

      id = R.id.imgEventIcon;
      ImageView imgEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventIcon == null) {
        break missingId;
      }

      id = R.id.ivBorderLiveBefore;
      ImageView ivBorderLiveBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderLiveBefore == null) {
        break missingId;
      }

      id = R.id.ivBorderLiving;
      ImageView ivBorderLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderLiving == null) {
        break missingId;
      }

      id = R.id.stvCountdown;
      SuperTextView stvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (stvCountdown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewHomeEventBtnBinding((LinearLayout) rootView, imgEventBtn, imgEventClose,
          imgEventIcon, ivBorderLiveBefore, ivBorderLiving, stvCountdown);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
