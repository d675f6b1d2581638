/*
 * Binds the include_bonus layout: a ConstraintLayout root with two images, a SuperTextView, three
 * text views and a plain view, each exposed as a final field. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, then call bind. bind looks up all
 * seven children in a fixed order and returns a binding only if every lookup succeeds; the first
 * failure ends in a NullPointerException naming that id. Because the constructor is private, bind
 * is the only place instances are made.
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

public final class IncludeBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivBonusContent;

  /**
   * SuperTextView comes from an external view library, so the child with id stvBonus must be that
   * class or a subclass for the lookup result to be assigned.
   */
  @NonNull
  public final SuperTextView stvBonus;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvBonusMoney;

  /**
   * Typed as plain View, so any widget under viewBonusContent satisfies the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewBonusContent;

  private IncludeBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBonus,
      @NonNull ImageView ivBonusContent, @NonNull SuperTextView stvBonus,
      @NonNull TextView tvBonus, @NonNull TextView tvBonusContent, @NonNull TextView tvBonusMoney,
      @NonNull View viewBonusContent) {
    this.rootView = rootView;
    this.ivBonus = ivBonus;
    this.ivBonusContent = ivBonusContent;
    this.stvBonus = stvBonus;
    this.tvBonus = tvBonus;
    this.tvBonusContent = tvBonusContent;
    this.tvBonusMoney = tvBonusMoney;
    this.viewBonusContent = viewBonusContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout parameters from the parent,
    // yet returns the root itself for bind. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.include_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it, with id
    // already set to the view that failed.
    missingId: {
      id = R.id.ivBonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ivBonusContent;
      ImageView ivBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (ivBonusContent == null) {
        break missingId;
      }

      id = R.id.stvBonus;
      SuperTextView stvBonus = ViewBindings.findChildViewById(rootView, id);
      if (stvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvBonusMoney;
      TextView tvBonusMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusMoney == null) {
        break missingId;
      }

      id = R.id.viewBonusContent;
      View viewBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (viewBonusContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new IncludeBonusBinding((ConstraintLayout) rootView, ivBonus, ivBonusContent, stvBonus,
          tvBonus, tvBonusContent, tvBonusMoney, viewBonusContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if all views exist except tvBonusMoney, id is still that value here, so the
    // message names tvBonusMoney and viewBonusContent is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
