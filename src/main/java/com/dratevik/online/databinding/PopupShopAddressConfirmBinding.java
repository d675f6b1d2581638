/*
 * Binds the popup_shop_address_confirm layout to eleven final fields. Its LinearLayout root holds
 * a title, four title and value text pairs for address, country, number and post code, a cancel
 * text and a confirm SuperTextView. Callers either inflate the tree or pass an existing one to
 * bind. bind checks every id before the private constructor runs, so each field of a returned
 * binding is non-null.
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

public final class PopupShopAddressConfirmBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library class SuperTextView; the view at stvConfirm must be of that class, or
   * bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SuperTextView stvConfirm;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvPostCodeTitle;

  @NonNull
  public final TextView tvPostCodeValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order, which is alphabetical by name; private, so bind is the only
   * caller.
   */
  private PopupShopAddressConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvConfirm, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAddressValue, @NonNull TextView tvCancel,
      @NonNull TextView tvCountryTitle, @NonNull TextView tvCountryValue,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvNumberValue,
      @NonNull TextView tvPostCodeTitle, @NonNull TextView tvPostCodeValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stvConfirm = stvConfirm;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressValue = tvAddressValue;
    this.tvCancel = tvCancel;
    this.tvCountryTitle = tvCountryTitle;
    this.tvCountryValue = tvCountryValue;
    this.tvNumberTitle = tvNumberTitle;
    this.tvNumberValue = tvNumberValue;
    this.tvPostCodeTitle = tvPostCodeTitle;
    this.tvPostCodeValue = tvPostCodeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopAddressConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its own width and height
    // attributes get no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopAddressConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and done by hand below, which lets inflate return a
    // binding in both cases.
    View root = inflater.inflate(R.layout.popup_shop_address_confirm, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopAddressConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order below; if tvCancel and tvTitle are both absent, the break after
    // tvCancel fires first and id stays on tvCancel, so only that name is reported.
    missingId: {
      id = R.id.stvConfirm;
      SuperTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (stvConfirm == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryValue;
      TextView tvCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryValue == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvPostCodeTitle;
      TextView tvPostCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPostCodeValue;
      TextView tvPostCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCodeValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; the root must be a LinearLayout, or this cast
      // throws.
      return new PopupShopAddressConfirmBinding((LinearLayout) rootView, stvConfirm,
          tvAddressTitle, tvAddressValue, tvCancel, tvCountryTitle, tvCountryValue, tvNumberTitle,
          tvNumberValue, tvPostCodeTitle, tvPostCodeValue, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name, so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
