/*
 * Binds the popup_select_coup layout, a LinearLayout root holding two RecyclerViews, a
 * SuperTextView button and three text views. bind finds six fields by ID lookup, while totalLL is
 * simply the root itself, so totalLL and getRoot() return the same object. inflate builds the tree
 * and defers to bind, which throws on the first missing child.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupSelectCoupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView coupRv;

  @NonNull
  public final RecyclerView coupUnUseRv;

  @NonNull
  public final SuperTextView sureBt;

  /**
   * Never searched for: bind fills this field with rootView cast to LinearLayout, so it is always
   * the same instance as rootView.
   */
  @NonNull
  public final LinearLayout totalLL;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnUseTitle;

  @NonNull
  public final TextView tvUseTitle;

  private PopupSelectCoupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView coupRv,
      @NonNull RecyclerView coupUnUseRv, @NonNull SuperTextView sureBt,
      @NonNull LinearLayout totalLL, @NonNull TextView tvTitle, @NonNull TextView tvUnUseTitle,
      @NonNull TextView tvUseTitle) {
    this.rootView = rootView;
    this.coupRv = coupRv;
    this.coupUnUseRv = coupUnUseRv;
    this.sureBt = sureBt;
    this.totalLL = totalLL;
    this.tvTitle = tvTitle;
    this.tvUnUseTitle = tvUnUseTitle;
    this.tvUseTitle = tvUseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCoupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCoupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here; it is attached below only when
    // attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.popup_select_coup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCoupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coupRv;
      RecyclerView coupRv = ViewBindings.findChildViewById(rootView, id);
      if (coupRv == null) {
        break missingId;
      }

      id = R.id.coupUnUseRv;
      RecyclerView coupUnUseRv = ViewBindings.findChildViewById(rootView, id);
      if (coupUnUseRv == null) {
        break missingId;
      }

      // The field name sureBt drops the underscore of the resource ID sure_bt, so the layout must
      // use sure_bt.
      id = R.id.sure_bt;
      SuperTextView sureBt = ViewBindings.findChildViewById(rootView, id);
      if (sureBt == null) {
        break missingId;
      }

      // There is no lookup or null check at this step: the field is the root itself. The cast
      // throws ClassCastException if the root is not a LinearLayout, before any of the later
      // lookups run.
      LinearLayout totalLL = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnUseTitle;
      TextView tvUnUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUseTitle == null) {
        break missingId;
      }

      id = R.id.tvUseTitle;
      TextView tvUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTitle == null) {
        break missingId;
      }

      return new PopupSelectCoupBinding((LinearLayout) rootView, coupRv, coupUnUseRv, sureBt,
          totalLL, tvTitle, tvUnUseTitle, tvUseTitle);
    }
    // For example, if coupRv and coupUnUseRv are found but sure_bt is not, the message names
    // sure_bt. totalLL is never assigned in that case, and the three title views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
