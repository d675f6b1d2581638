/*
 * Gives the assets overview screen typed access to its root LinearLayout and the views beneath it.
 * These include frames, images, linear layouts, a WheelView, a SwitchImageView, a
 * SmartRefreshLayout, and SuperTextView and TextView labels. inflate builds the hierarchy from
 * fragment_assets_overview and hands it to bind, which can also be called on a root obtained
 * elsewhere. bind fetches the views one by one, in the same alphabetical order as the fields and
 * constructor parameters. If any id yields null it throws a NullPointerException naming that id,
 * so a returned binding never holds a null field. No state is kept beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.widget.SwitchImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.dratevik.online.R;

/**
 * Binds fragment_assets_overview: its root LinearLayout and the 51 views the code reads by id.
 */
public final class FragmentAssetsOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor. If the layout is inflated again,
   * a new binding is needed to reach the new views.
   */
  @NonNull
  public final FrameLayout flAssetsCertification;

  @NonNull
  public final FrameLayout flHedgingAccount;

  /**
   * The ImageView fields accept any ImageView subclass under their ids, because bind checks each
   * lookup result only against the declared field type.
   */
  @NonNull
  public final ImageView ivAccountDetails;

  @NonNull
  public final ImageView ivHedgingAccountQuestion;

  @NonNull
  public final ImageView ivRefreshMt5Balance;

  @NonNull
  public final ImageView ivRefreshMt5BalanceSub;

  @NonNull
  public final ImageView ivYestEarningQuestion;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public final LinearLayout llBonusEvent;

  @NonNull
  public final LinearLayout llHedgingProfit;

  /**
   * llMt5 and llMt5sub are separate required ids. The lower-case s in llMt5sub must match the
   * layout id exactly, since R.id.llMt5sub is looked up under that spelling.
   */
  @NonNull
  public final LinearLayout llMt5;

  @NonNull
  public final LinearLayout llMt5AccountInfo;

  @NonNull
  public final LinearLayout llMt5Profit;

  @NonNull
  public final LinearLayout llMt5sub;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTradingAccount;

  @NonNull
  public final LinearLayout llTradingProfit;

  /**
   * second is typed as a WheelView. If the layout places a different widget under this id, bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final WheelView second;

  /**
   * siv is typed as the app's own SwitchImageView widget class.
   */
  @NonNull
  public final SwitchImageView siv;

  /**
   * srl is a SmartRefreshLayout that bind requires like any other field.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * These four fields must be SuperTextView, or a subclass of it, in the layout. A plain TextView
   * under one of these ids fails the typed assignment in bind.
   */
  @NonNull
  public final SuperTextView stvMt5AccountType;

  @NonNull
  public final SuperTextView stvMt5AccountTypeSub;

  @NonNull
  public final SuperTextView stvMt5Active;

  @NonNull
  public final SuperTextView stvSecurityAccountActive;

  /**
   * From here to tvYestEarningValue every field is a plain TextView. Because they share one type,
   * only the argument order in the constructor call keeps each tied to its own id.
   */
  @NonNull
  public final TextView tvAssetsCertification;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvHedgingAccountTitle;

  @NonNull
  public final TextView tvHedgingAnnualized;

  @NonNull
  public final TextView tvMt5Account;

  @NonNull
  public final TextView tvMt5AccountSub;

  @NonNull
  public final TextView tvMt5Balance;

  /**
   * Several fields ending in Sub pair with an unsuffixed twin, such as tvMt5BalanceSub with
   * tvMt5Balance. Both fields of each pair are required, so removing either id from the layout
   * makes bind throw.
   */
  @NonNull
  public final TextView tvMt5BalanceSub;

  @NonNull
  public final TextView tvMt5Content;

  @NonNull
  public final TextView tvMt5Profit;

  @NonNull
  public final TextView tvMt5ProfitSub;

  @NonNull
  public final TextView tvMt5Title;

  @NonNull
  public final TextView tvMt5TitleSub;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSecurityAccountAmount;

  @NonNull
  public final TextView tvSecurityAccountProfit;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleAsset;

  @NonNull
  public final TextView tvTradingAccountAmount;

  @NonNull
  public final TextView tvTradingAccountContent;

  @NonNull
  public final TextView tvTradingAccountProfit;

  @NonNull
  public final TextView tvTradingAccountTitle;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final TextView tvYestEarningKey;

  @NonNull
  public final TextView tvYestEarningValue;

  /**
   * Typed as plain View, so any widget class placed under viewBonusSplitLine satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewBonusSplitLine;

  /**
   * Private and positional: the parameters follow field order. Most of them share the TextView
   * type, so swapping two arguments in bind would still compile yet wire each field to the other's
   * view.
   */
  private FragmentAssetsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAssetsCertification,
      @NonNull FrameLayout flHedgingAccount,
      @NonNull ImageView ivAccountDetails,
      @NonNull ImageView ivHedgingAccountQuestion,
      @NonNull ImageView ivRefreshMt5Balance,
      @NonNull ImageView ivRefreshMt5BalanceSub,
      @NonNull ImageView ivYestEarningQuestion,
      @NonNull LinearLayout llBonus,
      @NonNull LinearLayout llBonusEvent,
      @NonNull LinearLayout llHedgingProfit,
      @NonNull LinearLayout llMt5,
      @NonNull LinearLayout llMt5AccountInfo,
      @NonNull LinearLayout llMt5Profit,
      @NonNull LinearLayout llMt5sub,
      @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llTradingAccount,
      @NonNull LinearLayout llTradingProfit,
      @NonNull WheelView second,
      @NonNull SwitchImageView siv,
      @NonNull SmartRefreshLayout srl,
      @NonNull SuperTextView stvMt5AccountType,
      @NonNull SuperTextView stvMt5AccountTypeSub,
      @NonNull SuperTextView stvMt5Active,
      @NonNull SuperTextView stvSecurityAccountActive,
      @NonNull TextView tvAssetsCertification,
      @NonNull TextView tvBonusContent,
      @NonNull TextView tvExchange,
      @NonNull TextView tvHedgingAccountTitle,
      @NonNull TextView tvHedgingAnnualized,
      @NonNull TextView tvMt5Account,
      @NonNull TextView tvMt5AccountSub,
      @NonNull TextView tvMt5Balance,
      @NonNull TextView tvMt5BalanceSub,
      @NonNull TextView tvMt5Content,
      @NonNull TextView tvMt5Profit,
      @NonNull TextView tvMt5ProfitSub,
      @NonNull TextView tvMt5Title,
      @NonNull TextView tvMt5TitleSub,
      @NonNull TextView tvRecharge,
      @NonNull TextView tvSecurityAccountAmount,
      @NonNull TextView tvSecurityAccountProfit,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleAsset,
      @NonNull TextView tvTradingAccountAmount,
      @NonNull TextView tvTradingAccountContent,
      @NonNull TextView tvTradingAccountProfit,
      @NonNull TextView tvTradingAccountTitle,
      @NonNull TextView tvWorth,
      @NonNull TextView tvYestEarningKey,
      @NonNull TextView tvYestEarningValue,
      @NonNull View viewBonusSplitLine) {
    // Only assignments. No view is changed here, so each keeps whatever state it had when inflated
    // until callers modify it.
    this.rootView = rootView;
    this.flAssetsCertification = flAssetsCertification;
    this.flHedgingAccount = flHedgingAccount;
    this.ivAccountDetails = ivAccountDetails;
    this.ivHedgingAccountQuestion = ivHedgingAccountQuestion;
    this.ivRefreshMt5Balance = ivRefreshMt5Balance;
    this.ivRefreshMt5BalanceSub = ivRefreshMt5BalanceSub;
    this.ivYestEarningQuestion = ivYestEarningQuestion;
    this.llBonus = llBonus;
    this.llBonusEvent = llBonusEvent;
    this.llHedgingProfit = llHedgingProfit;
    this.llMt5 = llMt5;
    this.llMt5AccountInfo = llMt5AccountInfo;
    this.llMt5Profit = llMt5Profit;
    this.llMt5sub = llMt5sub;
    this.llRecharge = llRecharge;
    this.llTradingAccount = llTradingAccount;
    this.llTradingProfit = llTradingProfit;
    this.second = second;
    this.siv = siv;
    this.srl = srl;
    this.stvMt5AccountType = stvMt5AccountType;
    this.stvMt5AccountTypeSub = stvMt5AccountTypeSub;
    this.stvMt5Active = stvMt5Active;
    this.stvSecurityAccountActive = stvSecurityAccountActive;
    this.tvAssetsCertification = tvAssetsCertification;
    this.tvBonusContent = tvBonusContent;
    this.tvExchange = tvExchange;
    this.tvHedgingAccountTitle = tvHedgingAccountTitle;
    this.tvHedgingAnnualized = tvHedgingAnnualized;
    this.tvMt5Account = tvMt5Account;
    this.tvMt5AccountSub = tvMt5AccountSub;
    this.tvMt5Balance = tvMt5Balance;
    this.tvMt5BalanceSub = tvMt5BalanceSub;
    this.tvMt5Content = tvMt5Content;
    this.tvMt5Profit = tvMt5Profit;
    this.tvMt5ProfitSub = tvMt5ProfitSub;
    this.tvMt5Title = tvMt5Title;
    this.tvMt5TitleSub = tvMt5TitleSub;
    this.tvRecharge = tvRecharge;
    this.tvSecurityAccountAmount = tvSecurityAccountAmount;
    this.tvSecurityAccountProfit = tvSecurityAccountProfit;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleAsset = tvSubTitleAsset;
    this.tvTradingAccountAmount = tvTradingAccountAmount;
    this.tvTradingAccountContent = tvTradingAccountContent;
    this.tvTradingAccountProfit = tvTradingAccountProfit;
    this.tvTradingAccountTitle = tvTradingAccountTitle;
    this.tvWorth = tvWorth;
    this.tvYestEarningKey = tvYestEarningKey;
    this.tvYestEarningValue = tvYestEarningValue;
    this.viewBonusSplitLine = viewBonusSplitLine;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout rather than View, so
   * callers can use it without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no LayoutParams for the root. The caller supplies them
   * when it adds the root somewhere.
   */
  @NonNull
  public static FragmentAssetsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent lets the inflater
    // build matching LayoutParams, and the manual addView below then attaches the root. The value
    // returned here is therefore the layout's own LinearLayout, which bind can cast, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_assets_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks any required id fails
    // immediately after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentAssetsOverviewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives the break and
    // reaches the error path.
    int id;
    // The labelled block works as a forward jump. Any null lookup breaks out past the return, and
    // that is the only way to reach the code after the block.
    missingId: {
      // Lookups stop at the first null. If both flAssetsCertification and tvWorth were absent,
      // only flAssetsCertification would be reported, and tvWorth would surface only after the
      // first is restored.
      id = R.id.flAssetsCertification;
      // The result type is inferred from the variable, so no cast is written. A view of the wrong
      // class under this id throws ClassCastException at this assignment rather than breaking.
      FrameLayout flAssetsCertification = ViewBindings.findChildViewById(rootView, id);
      if (flAssetsCertification == null) {
        break missingId;
      }

      id = R.id.flHedgingAccount;
      FrameLayout flHedgingAccount = ViewBindings.findChildViewById(rootView, id);
      if (flHedgingAccount == null) {
        break missingId;
      }

      id = R.id.ivAccountDetails;
      ImageView ivAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountDetails == null) {
        break missingId;
      }

      id = R.id.ivHedgingAccountQuestion;
      ImageView ivHedgingAccountQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivHedgingAccountQuestion == null) {
        break missingId;
      }

      id = R.id.ivRefreshMt5Balance;
      ImageView ivRefreshMt5Balance = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMt5Balance == null) {
        break missingId;
      }

      id = R.id.ivRefreshMt5BalanceSub;
      ImageView ivRefreshMt5BalanceSub = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshMt5BalanceSub == null) {
        break missingId;
      }

      id = R.id.ivYestEarningQuestion;
      ImageView ivYestEarningQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivYestEarningQuestion == null) {
        break missingId;
      }

      id = R.id.llBonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      id = R.id.llBonusEvent;
      LinearLayout llBonusEvent = ViewBindings.findChildViewById(rootView, id);
      if (llBonusEvent == null) {
        break missingId;
      }

      id = R.id.llHedgingProfit;
      LinearLayout llHedgingProfit = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingProfit == null) {
        break missingId;
      }

      // If two descendants carry the same id, findViewById returns the first match in traversal
      // order, and that is the view bound here.
      id = R.id.llMt5;
      LinearLayout llMt5 = ViewBindings.findChildViewById(rootView, id);
      if (llMt5 == null) {
        break missingId;
      }

      id = R.id.llMt5AccountInfo;
      LinearLayout llMt5AccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMt5AccountInfo == null) {
        break missingId;
      }

      id = R.id.llMt5Profit;
      LinearLayout llMt5Profit = ViewBindings.findChildViewById(rootView, id);
      if (llMt5Profit == null) {
        break missingId;
      }

      id = R.id.llMt5sub;
      LinearLayout llMt5sub = ViewBindings.findChildViewById(rootView, id);
      if (llMt5sub == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llTradingAccount;
      LinearLayout llTradingAccount = ViewBindings.findChildViewById(rootView, id);
      if (llTradingAccount == null) {
        break missingId;
      }

      id = R.id.llTradingProfit;
      LinearLayout llTradingProfit = ViewBindings.findChildViewById(rootView, id);
      if (llTradingProfit == null) {
        break missingId;
      }

      // R.id.second must resolve to a WheelView. Being present is not enough, because the
      // assignment also checks the class.
      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.siv;
      SwitchImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      // Views nested inside srl are still found by the other lookups. findChildViewById searches
      // each child's whole subtree, not only the direct children of the root.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Checked against SuperTextView at the assignment, so the layout cannot swap this for a
      // plain TextView without bind failing.
      id = R.id.stvMt5AccountType;
      SuperTextView stvMt5AccountType = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5AccountType == null) {
        break missingId;
      }

      id = R.id.stvMt5AccountTypeSub;
      SuperTextView stvMt5AccountTypeSub = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5AccountTypeSub == null) {
        break missingId;
      }

      id = R.id.stvMt5Active;
      SuperTextView stvMt5Active = ViewBindings.findChildViewById(rootView, id);
      if (stvMt5Active == null) {
        break missingId;
      }

      id = R.id.stvSecurityAccountActive;
      SuperTextView stvSecurityAccountActive = ViewBindings.findChildViewById(rootView, id);
      if (stvSecurityAccountActive == null) {
        break missingId;
      }

      id = R.id.tvAssetsCertification;
      TextView tvAssetsCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsCertification == null) {
        break missingId;
      }

      id = R.id.tvBonusContent;
      TextView tvBonusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusContent == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvHedgingAccountTitle;
      TextView tvHedgingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvHedgingAnnualized;
      TextView tvHedgingAnnualized = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingAnnualized == null) {
        break missingId;
      }

      id = R.id.tvMt5Account;
      TextView tvMt5Account = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Account == null) {
        break missingId;
      }

      id = R.id.tvMt5AccountSub;
      TextView tvMt5AccountSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5AccountSub == null) {
        break missingId;
      }

      id = R.id.tvMt5Balance;
      TextView tvMt5Balance = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Balance == null) {
        break missingId;
      }

      id = R.id.tvMt5BalanceSub;
      TextView tvMt5BalanceSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5BalanceSub == null) {
        break missingId;
      }

      id = R.id.tvMt5Content;
      TextView tvMt5Content = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Content == null) {
        break missingId;
      }

      id = R.id.tvMt5Profit;
      TextView tvMt5Profit = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Profit == null) {
        break missingId;
      }

      id = R.id.tvMt5ProfitSub;
      TextView tvMt5ProfitSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5ProfitSub == null) {
        break missingId;
      }

      id = R.id.tvMt5Title;
      TextView tvMt5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5Title == null) {
        break missingId;
      }

      id = R.id.tvMt5TitleSub;
      TextView tvMt5TitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMt5TitleSub == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSecurityAccountAmount;
      TextView tvSecurityAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAccountAmount == null) {
        break missingId;
      }

      id = R.id.tvSecurityAccountProfit;
      TextView tvSecurityAccountProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityAccountProfit == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitleAsset;
      TextView tvSubTitleAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleAsset == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountAmount;
      TextView tvTradingAccountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountAmount == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountContent;
      TextView tvTradingAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountContent == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountProfit;
      TextView tvTradingAccountProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountProfit == null) {
        break missingId;
      }

      id = R.id.tvTradingAccountTitle;
      TextView tvTradingAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvWorth;
      TextView tvWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvWorth == null) {
        break missingId;
      }

      id = R.id.tvYestEarningKey;
      TextView tvYestEarningKey = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningKey == null) {
        break missingId;
      }

      id = R.id.tvYestEarningValue;
      TextView tvYestEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYestEarningValue == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required view was found, and the constructor call
      // below runs.
      id = R.id.viewBonusSplitLine;
      View viewBonusSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBonusSplitLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new FragmentAssetsOverviewBinding((LinearLayout) rootView, flAssetsCertification, flHedgingAccount, ivAccountDetails, ivHedgingAccountQuestion, ivRefreshMt5Balance, ivRefreshMt5BalanceSub, ivYestEarningQuestion, llBonus, llBonusEvent, llHedgingProfit, llMt5, llMt5AccountInfo, llMt5Profit, llMt5sub, llRecharge, llTradingAccount, llTradingProfit, second, siv, srl, stvMt5AccountType, stvMt5AccountTypeSub, stvMt5Active, stvSecurityAccountActive, tvAssetsCertification, tvBonusContent, tvExchange, tvHedgingAccountTitle, tvHedgingAnnualized, tvMt5Account, tvMt5AccountSub, tvMt5Balance, tvMt5BalanceSub, tvMt5Content, tvMt5Profit, tvMt5ProfitSub, tvMt5Title, tvMt5TitleSub, tvRecharge, tvSecurityAccountAmount, tvSecurityAccountProfit, tvSubTitle, tvSubTitleAsset, tvTradingAccountAmount, tvTradingAccountContent, tvTradingAccountProfit, tvTradingAccountTitle, tvWorth, tvYestEarningKey, tvYestEarningValue, viewBonusSplitLine);
    }
    // Reached only through a break. getResourceName converts the failing id to its
    // package:type/name string, so an absent tvWorth gives a message ending in id/tvWorth.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a custom exception type, whenever this class and the
    // layout disagree about a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
