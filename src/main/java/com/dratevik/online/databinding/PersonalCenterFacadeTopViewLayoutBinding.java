/*
 * Wraps the personal-center top layout, a LinearLayout root holding an AccountLoginStateView and
 * an AccountNoLoginStateView, in an object with typed references to both. The inflate overloads
 * build the view tree and hand it to bind, and bind can also take a tree inflated elsewhere. bind
 * resolves each child by id and throws on the first absent one, so any instance it returns has no
 * null fields.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratevik.online.R;
import com.dratevik.online.widget.AccountLoginStateView;
import com.dratevik.online.widget.AccountNoLoginStateView;

@SuppressWarnings("UnusedDeclaration")
public final class PersonalCenterFacadeTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccountLoginStateView accountLoginStateView;

  @NonNull
  public final AccountNoLoginStateView accountNoLoginStateView;

  private PersonalCenterFacadeTopViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AccountLoginStateView accountLoginStateView,
      @NonNull AccountNoLoginStateView accountNoLoginStateView) {
    this.rootView = rootView;
    this.accountLoginStateView = accountLoginStateView;
    this.accountNoLoginStateView = accountNoLoginStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCenterFacadeTopViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCenterFacadeTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params of the parent's type, and the
    // next step does the attaching. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.personal_center_facade_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCenterFacadeTopViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.accountLoginStateView;
      AccountLoginStateView accountLoginStateView = ViewBindings.findChildViewById(rootView, id);
      if (accountLoginStateView == null) {
        break missingId;
      }

      id = R.id.accountNoLoginStateView;
      AccountNoLoginStateView accountNoLoginStateView = ViewBindings.findChildViewById(rootView, id);
      if (accountNoLoginStateView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new PersonalCenterFacadeTopViewLayoutBinding((LinearLayout) rootView,
          accountLoginStateView, accountNoLoginStateView);
    }
    // After a break, id holds the lookup that failed. For example, if accountLoginStateView is
    // found but accountNoLoginStateView is not, the message names the accountNoLoginStateView
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
