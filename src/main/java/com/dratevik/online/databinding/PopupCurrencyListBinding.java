/*
 * Gives typed access to the views of the popup_currency_list layout: one RelativeLayout, three
 * TextViews, two SuperTextViews and a plain View, all under a LinearLayout root. Both inflate
 * overloads create the tree from the layout resource and end in bind. bind finds each child by id,
 * throws if one is absent, and otherwise builds the binding through the private constructor.
 * Nothing is shared between instances; each binding refers only to the tree it was built from.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class PopupCurrencyListBinding implements ViewBinding {
  /**
   * Private root of the tree, handed out by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the view with id rl_popup_currency_list must be that class or a
   * subclass; the generic lookup in bind returns it as the declared type, and a mismatch surfaces
   * as ClassCastException at the assignment.
   */
  @NonNull
  public final RelativeLayout rlPopupCurrencyList;

  @NonNull
  public final TextView selectCurrency;

  @NonNull
  public final TextView selectCurrencyTitle;

  @NonNull
  public final SuperTextView stvPopupCurrencyListCancel;

  @NonNull
  public final SuperTextView stvPopupCurrencyListConfirm;

  @NonNull
  public final TextView tvPopupCurrencyList;

  /**
   * Typed as plain View, so any view class carrying the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private PopupCurrencyListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPopupCurrencyList, @NonNull TextView selectCurrency,
      @NonNull TextView selectCurrencyTitle, @NonNull SuperTextView stvPopupCurrencyListCancel,
      @NonNull SuperTextView stvPopupCurrencyListConfirm, @NonNull TextView tvPopupCurrencyList,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlPopupCurrencyList = rlPopupCurrencyList;
    this.selectCurrency = selectCurrency;
    this.selectCurrencyTitle = selectCurrencyTitle;
    this.stvPopupCurrencyListCancel = stvPopupCurrencyListCancel;
    this.stvPopupCurrencyListConfirm = stvPopupCurrencyListConfirm;
    this.tvPopupCurrencyList = tvPopupCurrencyList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without LayoutParams
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself; attaching
    // happens on the next lines only if requested.
    View root = inflater.inflate(R.layout.popup_currency_list, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCurrencyListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Labeled block: a break jumps to the error path with id set to the child just searched for,
    // and a full run returns from inside the block. Example: if only select_currency_title is
    // missing, the first two lookups pass and the third breaks with that id.
    missingId: {
      id = R.id.rl_popup_currency_list;
      RelativeLayout rlPopupCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupCurrencyList == null) {
        break missingId;
      }

      id = R.id.select_currency;
      TextView selectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrency == null) {
        break missingId;
      }

      id = R.id.select_currency_title;
      TextView selectCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.stv_popup_currency_list_cancel;
      SuperTextView stvPopupCurrencyListCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupCurrencyListCancel == null) {
        break missingId;
      }

      id = R.id.stv_popup_currency_list_confirm;
      SuperTextView stvPopupCurrencyListConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvPopupCurrencyListConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popup_currency_list;
      TextView tvPopupCurrencyList = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupCurrencyList == null) {
        break missingId;
      }

      // Last lookup; the binding is built only after it succeeds.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopupCurrencyListBinding((LinearLayout) rootView, rlPopupCurrencyList,
          selectCurrency, selectCurrencyTitle, stvPopupCurrencyListCancel,
          stvPopupCurrencyListConfirm, tvPopupCurrencyList, viewLine);
    }
    // Converts the failing id into its package:type/entry name; an id unknown to these resources
    // makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
