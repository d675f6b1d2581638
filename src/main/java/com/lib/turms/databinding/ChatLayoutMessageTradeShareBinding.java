/*
 * Turns the chat_layout_message_trade_share layout into fourteen typed view references plus the
 * root. inflate builds the tree and hands it to bind. bind resolves thirteen children by ID in a
 * fixed order and takes clSymbol from the root itself. If a lookup returns null, bind stops at
 * once and throws with that ID's resource name. Otherwise it passes every view, in constructor
 * order, into one immutable instance.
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

public final class ChatLayoutMessageTradeShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a Material BaselineLayout found by ID; the layout must declare a view of that class
   * under the baseline ID.
   */
  @NonNull
  public final BaselineLayout baseline;

  /**
   * This is the root view cast to ConstraintLayout, not a child. Whatever is done to clSymbol is
   * also done to getRoot().
   */
  @NonNull
  public final ConstraintLayout clSymbol;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TurmsImageView imgSymbolIcon;

  @NonNull
  public final TurmsImageView imgTradeShare;

  @NonNull
  public final TextView tvImgWarning;

  /**
   * Any view found under txtBuy or txtSell must be a TurmsI18nTextView, because the lookup result
   * is assigned to that type.
   */
  @NonNull
  public final TurmsI18nTextView txtBuy;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TurmsI18nTextView txtSell;

  @NonNull
  public final AppCompatTextView txtSymbolContent;

  @NonNull
  public final TextView txtSymbolName;

  @NonNull
  public final TextView txtTime;

  /**
   * This is typed only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewSymbolLine;

  /**
   * The parameter order must match the argument list in bind exactly. Several parameters share a
   * type, so a swapped pair would still compile.
   */
  private ChatLayoutMessageTradeShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaselineLayout baseline, @NonNull ConstraintLayout clSymbol,
      @NonNull ImageView imgArrow, @NonNull TurmsImageView imgSymbolIcon,
      @NonNull TurmsImageView imgTradeShare, @NonNull TextView tvImgWarning,
      @NonNull TurmsI18nTextView txtBuy, @NonNull TextView txtPercent, @NonNull TextView txtPrice,
      @NonNull TurmsI18nTextView txtSell, @NonNull AppCompatTextView txtSymbolContent,
      @NonNull TextView txtSymbolName, @NonNull TextView txtTime, @NonNull View viewSymbolLine) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.clSymbol = clSymbol;
    this.imgArrow = imgArrow;
    this.imgSymbolIcon = imgSymbolIcon;
    this.imgTradeShare = imgTradeShare;
    this.tvImgWarning = tvImgWarning;
    this.txtBuy = txtBuy;
    this.txtPercent = txtPercent;
    this.txtPrice = txtPrice;
    this.txtSell = txtSell;
    this.txtSymbolContent = txtSymbolContent;
    this.txtSymbolName = txtSymbolName;
    this.txtTime = txtTime;
    this.viewSymbolLine = viewSymbolLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only uses parent for layout params; the root is
    // added separately when requested.
    View root = inflater.inflate(R.layout.chat_layout_message_trade_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached.
    return bind(root);
  }

  @NonNull
  public static ChatLayoutMessageTradeShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // baseline is checked first. A root that is not a ConstraintLayout and also lacks baseline
      // therefore fails with the missing-ID message, not a ClassCastException.
      id = R.id.baseline;
      BaselineLayout baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      // The cast comes after the baseline check. From this point on, a root of any other class
      // throws ClassCastException.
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

      id = R.id.imgTradeShare;
      TurmsImageView imgTradeShare = ViewBindings.findChildViewById(rootView, id);
      if (imgTradeShare == null) {
        break missingId;
      }

      id = R.id.tvImgWarning;
      TextView tvImgWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvImgWarning == null) {
        break missingId;
      }

      id = R.id.txtBuy;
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
      TextView txtSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbolName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // viewSymbolLine is the thirteenth and last child check. If it is null, the error names
      // viewSymbolLine.
      id = R.id.viewSymbolLine;
      View viewSymbolLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSymbolLine == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups are non-null. The root is cast a
      // second time for the rootView field.
      return new ChatLayoutMessageTradeShareBinding((ConstraintLayout) rootView, baseline,
          clSymbol, imgArrow, imgSymbolIcon, imgTradeShare, tvImgWarning, txtBuy, txtPercent,
          txtPrice, txtSell, txtSymbolContent, txtSymbolName, txtTime, viewSymbolLine);
    }
    // id holds the most recent assignment, so the name is always the check that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
