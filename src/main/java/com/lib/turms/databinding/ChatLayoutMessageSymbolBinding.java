/*
 * Binds the chat symbol message layout to typed view references. inflate turns the layout resource
 * into a view tree and passes the root to bind, which finds ten required children by id, casts the
 * root, and passes the results to the private constructor. The root ConstraintLayout is exposed
 * both as rootView and as clSymbol. bind throws on the first child it cannot find, so a returned
 * binding always has all eleven public fields set.
 */
package com.lib.turms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.BaselineLayout;
import com.lib.turms.R;
import com.lib.turms.ui.i18n.TurmsI18nTextView;
import com.lib.turms.ui.view.TurmsImageView;

public final class ChatLayoutMessageSymbolBinding implements ViewBinding {
  /**
   * The root returned by getRoot; clSymbol holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses Material's BaselineLayout from its internal package. bind requires a view of this class
   * under the baseline id.
   */
  @NonNull
  public final BaselineLayout baseline;

  /**
   * Assigned the root itself in bind, so it is identical to rootView rather than a nested child.
   */
  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TurmsImageView imgSymbolIcon;

  @NonNull
  public final TurmsI18nTextView txtBuy;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TurmsI18nTextView txtSell;

  /**
   * Typed as AppCompatTextView rather than TextView, so a plain TextView under this id fails the
   * implicit cast in bind.
   */
  @NonNull
  public final AppCompatTextView txtSymbolContent;

  @NonNull
  public final AppCompatTextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  private ChatLayoutMessageSymbolBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull BaselineLayout baseline, @NonNull ConstraintLayout clSymbol,
                                         @NonNull ImageView imgArrow, @NonNull TurmsImageView imgSymbolIcon,
                                         @NonNull TurmsI18nTextView txtBuy, @NonNull TextView txtPercent,
                                         @NonNull TextView txtPrice, @NonNull TurmsI18nTextView txtSell,
                                         @NonNull AppCompatTextView txtSymbolContent,
                                         @NonNull AppCompatTextView txtSymbolName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.clSymbol = clSymbol;
    this.imgArrow = imgArrow;
    this.imgSymbolIcon = imgSymbolIcon;
    this.txtBuy = txtBuy;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.txtSell = txtSell;
    this.txtSymbolContent = txtSymbolContent;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only contributes layout params. The
    // manual addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_layout_message_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageSymbolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out with its id.
    int id;
    missingId: {
      // baseline is searched before the root is cast. A root of the wrong class that also lacks
      // this child reports the missing view instead of ClassCastException.
      id = R.id.baseline;
      BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      // The cast runs only after baseline was found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout clSymbol = (ConstraintLayout) rootView;

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgSymbolIcon;
      TurmsImageView imgSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSymbolIcon == null) {
        break missingId;
      }

      id = R.id.txtBuy;
      // findChildViewById infers its type from the assignment, so a child under txtBuy that is not
      // a TurmsI18nTextView throws ClassCastException here rather than being reported as missing.
      TurmsI18nTextView txtBuy = ViewBindings.findChildViewById(rootView, id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSell;
      TurmsI18nTextView txtSell = ViewBindings.findChildViewById(rootView, id);
      if (txtSell == null) {
        break missingId;
      }

      id = R.id.txtSymbolContent;
      AppCompatTextView txtSymbolContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolContent == null) {
        break missingId;
      }

      id = R.id.txtSymbolName;
      AppCompatTextView txtSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. Arguments follow the constructor's
      // parameter order, with clSymbol placed after baseline.
      return new ChatLayoutMessageSymbolBinding((ConstraintLayout) rootView, baseline,
          clSymbol, imgArrow, imgSymbolIcon, txtBuy, txtPercent, txtPrice, txtSell,
          txtSymbolContent, txtSymbolName, txtTime);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. For example, if
    // txtPrice is absent, the lookups for txtSell and the later ids never run, and the exception
    // names txtPrice's resource from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
