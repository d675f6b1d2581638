/*
 * Binds the fragment_deal_chart_horizontal_trading layout to its LinearLayout root and eleven
 * descendant views, among them an EditText, two FrameLayouts and three SuperTextViews. bind checks
 * the ids one at a time, in the order the fields are declared, and stops at the first failure. As
 * a result, a binding exists only when every view was found. Callers get a binding from either
 * inflate overload, or from bind on a view that is already inflated.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class FragmentDealChartHorizontalTradingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout flMinus;

  @NonNull
  public final FrameLayout flPlus;

  @NonNull
  public final LinearLayout llAmountTop;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvSell;

  @NonNull
  public final SuperTextView stvSlTp;

  @NonNull
  public final TextView tvPopupVolumesLimit;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  /**
   * vAmountSplit is the only field whose id is spelled differently, v_amount_split; every other id
   * matches its field name exactly.
   */
  @NonNull
  public final View vAmountSplit;

  /**
   * All fields are final and set once here, so a binding keeps pointing at the same views; a fresh
   * inflation needs a new binding.
   */
  private FragmentDealChartHorizontalTradingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmount, @NonNull FrameLayout flMinus, @NonNull FrameLayout flPlus,
      @NonNull LinearLayout llAmountTop, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvSell, @NonNull SuperTextView stvSlTp,
      @NonNull TextView tvPopupVolumesLimit, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull View vAmountSplit) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.flMinus = flMinus;
    this.flPlus = flPlus;
    this.llAmountTop = llAmountTop;
    this.stvBuy = stvBuy;
    this.stvSell = stvSell;
    this.stvSlTp = stvSlTp;
    this.tvPopupVolumesLimit = tvPopupVolumesLimit;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.vAmountSplit = vAmountSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealChartHorizontalTradingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealChartHorizontalTradingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deal_chart_horizontal_trading, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if an id is missing the exception is thrown while
      // the view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealChartHorizontalTradingBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // The labeled block lets every failed lookup jump to the one shared throw with its id, while
    // the success path returns from inside the block.
    missingId: {
      EditText etAmount = ViewBindings.findChildViewById(rootView, R.id.etAmount);
      if (etAmount == null) {
        id = R.id.etAmount;
        break missingId;
      }
      FrameLayout flMinus = ViewBindings.findChildViewById(rootView, R.id.flMinus);
      if (flMinus == null) {
        id = R.id.flMinus;
        break missingId;
      }
      FrameLayout flPlus = ViewBindings.findChildViewById(rootView, R.id.flPlus);
      if (flPlus == null) {
        id = R.id.flPlus;
        break missingId;
      }
      LinearLayout llAmountTop = ViewBindings.findChildViewById(rootView, R.id.llAmountTop);
      if (llAmountTop == null) {
        id = R.id.llAmountTop;
        break missingId;
      }
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, R.id.stvBuy);
      if (stvBuy == null) {
        id = R.id.stvBuy;
        break missingId;
      }
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, R.id.stvSell);
      if (stvSell == null) {
        id = R.id.stvSell;
        break missingId;
      }
      SuperTextView stvSlTp = ViewBindings.findChildViewById(rootView, R.id.stvSlTp);
      if (stvSlTp == null) {
        id = R.id.stvSlTp;
        break missingId;
      }
      TextView tvPopupVolumesLimit = ViewBindings.findChildViewById(rootView, R.id.tvPopupVolumesLimit);
      if (tvPopupVolumesLimit == null) {
        id = R.id.tvPopupVolumesLimit;
        break missingId;
      }
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle1);
      if (tvSubtitle1 == null) {
        id = R.id.tvSubtitle1;
        break missingId;
      }
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, R.id.tvSubtitle2);
      if (tvSubtitle2 == null) {
        id = R.id.tvSubtitle2;
        break missingId;
      }
      View vAmountSplit = ViewBindings.findChildViewById(rootView, R.id.v_amount_split);
      if (vAmountSplit == null) {
        id = R.id.v_amount_split;
        break missingId;
      }
      // Reaching this call means all eleven lookups succeeded, matching the @NonNull annotations
      // on the fields.
      return new FragmentDealChartHorizontalTradingBinding((LinearLayout) rootView, etAmount,
          flMinus, flPlus, llAmountTop, stvBuy, stvSell, stvSlTp, tvPopupVolumesLimit, tvSubtitle1,
          tvSubtitle2, vAmountSplit);
    }
    // getResourceName yields the full package:type/entry form, e.g. a name ending in
    // id/v_amount_split when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
