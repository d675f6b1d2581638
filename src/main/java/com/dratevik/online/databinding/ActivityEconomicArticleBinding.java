/*
 * Holds typed references to the twenty views of the activity_economic_article layout so callers
 * reach them through fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind, which finds every view under the FrameLayout root and passes
 * them to the private constructor. bind can also be called directly on a tree inflated elsewhere.
 * Every field is set once, so an instance stays tied to the tree it was bound to. A view that
 * cannot be found stops bind with a NullPointerException naming the first absent id.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

public final class ActivityEconomicArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id; the declared type must be
   * the view's class or a supertype, or bind fails with a ClassCastException at that lookup.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivOpinionIntraDay;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpinionIntraDay;

  @NonNull
  public final SuperTextView stvBuy;

  @NonNull
  public final SuperTextView stvContent;

  @NonNull
  public final SuperTextView stvIcon;

  @NonNull
  public final SuperTextView stvSell;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvDisclaimerTitle;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvLoss;

  @NonNull
  public final AppCompatTextView tvOpinionIntraDay;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvProfit;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so any view class under R.id.viewTop satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private so instances come only from bind, which has already rejected null views; many
   * parameters share a type, so a swapped argument in bind would still compile.
   */
  private ActivityEconomicArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivOpinionIntraDay,
      @NonNull ImageView ivPic, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOpinionIntraDay, @NonNull SuperTextView stvBuy,
      @NonNull SuperTextView stvContent, @NonNull SuperTextView stvIcon, @NonNull SuperTextView stvSell,
      @NonNull TextView tvDisclaimer, @NonNull AppCompatTextView tvDisclaimerTitle,
      @NonNull AppCompatTextView tvFrom, @NonNull AppCompatTextView tvLoss,
      @NonNull AppCompatTextView tvOpinionIntraDay, @NonNull TextView tvParagraph,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvProfit,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivOpinionIntraDay = ivOpinionIntraDay;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.llOpinionIntraDay = llOpinionIntraDay;
    this.stvBuy = stvBuy;
    this.stvContent = stvContent;
    this.stvIcon = stvIcon;
    this.stvSell = stvSell;
    this.tvDisclaimer = tvDisclaimer;
    this.tvDisclaimerTitle = tvDisclaimerTitle;
    this.tvFrom = tvFrom;
    this.tvLoss = tvLoss;
    this.tvOpinionIntraDay = tvOpinionIntraDay;
    this.tvParagraph = tvParagraph;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEconomicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEconomicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind needs; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_economic_article, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEconomicArticleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here before searching, so after a break this still holds the
        // id that was not found.
        int id;
        // Breaking out of this block is the only way to reach the error path below; otherwise the
        // block ends by returning.
        missingId: {
              id = R.id.clTop;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; lookups run in this order and the first null skips the rest.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }
              id = R.id.ivOpinionIntraDay;
      ImageView ivOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (ivOpinionIntraDay == null) {
        break missingId;
      }
              id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }
              id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
              id = R.id.llOpinionIntraDay;
      LinearLayout llOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (llOpinionIntraDay == null) {
        break missingId;
      }
              id = R.id.stvBuy;
      SuperTextView stvBuy = ViewBindings.findChildViewById(rootView, id);
      if (stvBuy == null) {
        break missingId;
      }
              id = R.id.stvContent;
      SuperTextView stvContent = ViewBindings.findChildViewById(rootView, id);
      if (stvContent == null) {
        break missingId;
      }
              id = R.id.stvIcon;
      SuperTextView stvIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvIcon == null) {
        break missingId;
      }
              id = R.id.stvSell;
      SuperTextView stvSell = ViewBindings.findChildViewById(rootView, id);
      if (stvSell == null) {
        break missingId;
      }
              id = R.id.tvDisclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }
              id = R.id.tvDisclaimerTitle;
      AppCompatTextView tvDisclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerTitle == null) {
        break missingId;
      }
              id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }
              id = R.id.tvLoss;
      AppCompatTextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }
              id = R.id.tvOpinionIntraDay;
      AppCompatTextView tvOpinionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionIntraDay == null) {
        break missingId;
      }
              id = R.id.tvParagraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }
              id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
              id = R.id.tvProfit;
      AppCompatTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }
              id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
              id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
              id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityEconomicArticleBinding((FrameLayout) rootView, clTop, ivOpinionIntraDay,
          ivPic, llBottom, llOpinionIntraDay, stvBuy, stvContent, stvIcon, stvSell, tvDisclaimer,
          tvDisclaimerTitle, tvFrom, tvLoss, tvOpinionIntraDay, tvParagraph, tvPrice, tvProfit,
          tvTime, tvTitle, viewTop);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tvPrice gives
    // a message ending in id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
