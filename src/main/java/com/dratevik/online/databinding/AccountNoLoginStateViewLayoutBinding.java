/*
 * Binds the three TextViews of account_no_login_state_view_layout to typed fields, with a
 * LinearLayout as the root. Inflation leaves the root detached, optionally adds it to the parent,
 * and passes it to bind. bind either returns a binding that holds every child or throws for the
 * first id it cannot find.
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

public final class AccountNoLoginStateViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountActionBt;

  @NonNull
  public final TextView accountTextContent;

  @NonNull
  public final TextView accountTextTitle;

  private AccountNoLoginStateViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountActionBt, @NonNull TextView accountTextContent,
      @NonNull TextView accountTextTitle) {
    this.rootView = rootView;
    this.accountActionBt = accountActionBt;
    this.accountTextContent = accountTextContent;
    this.accountTextTitle = accountTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountNoLoginStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountNoLoginStateViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching happens separately, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.account_no_login_state_view_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountNoLoginStateViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order with the title last, and the first null stops the search, so a
    // layout that lacks both content and title is reported as missing accountTextContent.
    missingId: {
      id = R.id.accountActionBt;
      TextView accountActionBt = ViewBindings.findChildViewById(rootView, id);
      if (accountActionBt == null) {
        break missingId;
      }

      id = R.id.accountTextContent;
      TextView accountTextContent = ViewBindings.findChildViewById(rootView, id);
      if (accountTextContent == null) {
        break missingId;
      }

      id = R.id.accountTextTitle;
      TextView accountTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTextTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AccountNoLoginStateViewLayoutBinding((LinearLayout) rootView, accountActionBt,
          accountTextContent, accountTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
