/*
 * Binds the view tree of the fragment_mine layout to typed fields, so callers reach each child
 * view without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which finds
 * every required child by id and hands them all to the private constructor. The root must be a
 * SmartRefreshLayout, and that same object is returned by getRoot and also stored as the srl
 * field. An absent id stops binding with an exception naming that id, so a binding instance exists
 * only when every view was found. All fields are final and set once, and the object holds no other
 * state.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.MineItemView;
import com.dratevik.online.widget.SwitchImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose getRoot contract is met by the rootView field. Every public field
 * below is non-null after construction, so callers can read them without null checks for as long
 * as they keep the instance.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very same instance as the public srl
   * field, because bind casts one rootView for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView accountValueTab;

  /**
   * Unlike the other fields this is not a View but a nested binding built from the included
   * layout's root. Its children are reached through that binding's own fields, not through this
   * class.
   */
  @NonNull
  public final IncludeBonusBinding clBonus;

  @NonNull
  public final ConstraintLayout clMineLogin;

  @NonNull
  public final ConstraintLayout clMineRegister;

  @NonNull
  public final ConstraintLayout clTag;

  /**
   * A Guideline is a ConstraintLayout helper that is laid out but not drawn; it is still bound
   * like any other child, so its id must be present or bind fails.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ibRefresh;

  @NonNull
  public final ImageView ivAccountSetting;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMineMoneyNext;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPopupCenter;

  @NonNull
  public final ImageView ivPopupEnd;

  @NonNull
  public final ImageView ivPopupStart;

  @NonNull
  public final ImageView ivSecuritySetting;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llHedging;

  @NonNull
  public final LinearLayout llHedgingInterestEmpty;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llRechargeCoin;

  @NonNull
  public final LinearLayout llSecuritySettingRightText;

  @NonNull
  public final LinearLayout llTradeButtons;

  @NonNull
  public final LinearLayout llWithdrawal;

  /**
   * Custom widget type from the app's widget package; as with every field here, the binding only
   * stores the reference and sets no content or listener on it.
   */
  @NonNull
  public final MineItemView mivAccountDetails;

  @NonNull
  public final MineItemView mivAgent;

  @NonNull
  public final MineItemView mivAuthenticate;

  @NonNull
  public final MineItemView mivChat;

  @NonNull
  public final MineItemView mivFeedback;

  @NonNull
  public final MineItemView mivHelp;

  @NonNull
  public final MineItemView mivMessage;

  @NonNull
  public final MineItemView mivRedEnvelope;

  @NonNull
  public final MineItemView mivSetting;

  @NonNull
  public final MineItemView mivTripartite;

  /**
   * Found by searching below the root, so it is always a different object from the refresh layout
   * that is the root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final RelativeLayout rlSecuritySetting;

  @NonNull
  public final SwitchImageView sivVisible;

  /**
   * A Space only takes up room in the layout, yet like the Guideline it counts as a required id
   * during bind.
   */
  @NonNull
  public final Space spaceHedgingStart;

  @NonNull
  public final Space spaceStateBar;

  /**
   * Not looked up by id: bind assigns it the root view itself, so srl and getRoot() return one and
   * the same refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final SuperTextView stvBadge;

  @NonNull
  public final SuperTextView stvCustomerServiceBadge;

  @NonNull
  public final SuperTextView stvMineLogin;

  @NonNull
  public final SuperTextView stvSecuritySetting;

  @NonNull
  public final TextView tvBalanceProfitKey;

  @NonNull
  public final TextView tvBalanceProfitValue;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHedgingConfirm;

  @NonNull
  public final TextView tvHedgingInterestEmpty;

  @NonNull
  public final TextView tvHedgingProfitKey;

  @NonNull
  public final TextView tvHedgingProfitValue;

  @NonNull
  public final TextView tvLocalWorth;

  @NonNull
  public final TextView tvMineHedgingDisableTitle;

  @NonNull
  public final TextView tvMineRegister;

  @NonNull
  public final TextView tvPleaseLogin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeCoin;

  @NonNull
  public final TextView tvRechargeCoinTag;

  @NonNull
  public final TextView tvSecuritySettingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWorth;

  @NonNull
  public final TextView tvYestEarningKey;

  @NonNull
  public final TextView tvYestEarningValue;

  /**
   * Typed as plain View, so bind applies no cast beyond View to it, and callers that need a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View vTop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and does no lookups or checks.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView accountValueTab, @NonNull IncludeBonusBinding clBonus,
      @NonNull ConstraintLayout clMineLogin, @NonNull ConstraintLayout clMineRegister,
      @NonNull ConstraintLayout clTag, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ibRefresh, @NonNull ImageView ivAccountSetting,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivFire, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMineMoneyNext, @NonNull ImageView ivNext,
      @NonNull ImageView ivPopupCenter, @NonNull ImageView ivPopupEnd,
      @NonNull ImageView ivPopupStart, @NonNull ImageView ivSecuritySetting,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llHedging,
      @NonNull LinearLayout llHedgingInterestEmpty, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llRechargeCoin, @NonNull LinearLayout llSecuritySettingRightText,
      @NonNull LinearLayout llTradeButtons, @NonNull LinearLayout llWithdrawal,
      @NonNull MineItemView mivAccountDetails, @NonNull MineItemView mivAgent,
      @NonNull MineItemView mivAuthenticate, @NonNull MineItemView mivChat,
      @NonNull MineItemView mivFeedback, @NonNull MineItemView mivHelp,
      @NonNull MineItemView mivMessage, @NonNull MineItemView mivRedEnvelope,
      @NonNull MineItemView mivSetting, @NonNull MineItemView mivTripartite,
      @NonNull NestedScrollView nsv, @NonNull RoundedImageView rivIcon,
      @NonNull RelativeLayout rlSecuritySetting, @NonNull SwitchImageView sivVisible,
      @NonNull Space spaceHedgingStart, @NonNull Space spaceStateBar, @NonNull SmartRefreshLayout srl,
      @NonNull SuperTextView stvBadge, @NonNull SuperTextView stvCustomerServiceBadge,
      @NonNull SuperTextView stvMineLogin, @NonNull SuperTextView stvSecuritySetting,
      @NonNull TextView tvBalanceProfitKey, @NonNull TextView tvBalanceProfitValue,
      @NonNull TextView tvEmail, @NonNull TextView tvHedgingConfirm,
      @NonNull TextView tvHedgingInterestEmpty, @NonNull TextView tvHedgingProfitKey,
      @NonNull TextView tvHedgingProfitValue, @NonNull TextView tvLocalWorth,
      @NonNull TextView tvMineHedgingDisableTitle, @NonNull TextView tvMineRegister,
      @NonNull TextView tvPleaseLogin, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeCoin, @NonNull TextView tvRechargeCoinTag,
      @NonNull TextView tvSecuritySettingTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvWorth, @NonNull TextView tvYestEarningKey,
      @NonNull TextView tvYestEarningValue, @NonNull View vTop) {
    // Assignments follow parameter order. The argument list in bind must keep the same order, and
    // because many parameters share a type, swapping two TextViews there would compile yet bind
    // the wrong views.
    this.rootView = rootView;
    this.accountValueTab = accountValueTab;
    // Stores the nested binding, not the raw included view that bind located.
    this.clBonus = clBonus;
    this.clMineLogin = clMineLogin;
    this.clMineRegister = clMineRegister;
    this.clTag = clTag;
    this.guidelineCenter = guidelineCenter;
    this.ibRefresh = ibRefresh;
    this.ivAccountSetting = ivAccountSetting;
    this.ivCustomerService = ivCustomerService;
    this.ivFire = ivFire;
    this.ivMessage = ivMessage;
    this.ivMineMoneyNext = ivMineMoneyNext;
    this.ivNext = ivNext;
    this.ivPopupCenter = ivPopupCenter;
    this.ivPopupEnd = ivPopupEnd;
    this.ivPopupStart = ivPopupStart;
    this.ivSecuritySetting = ivSecuritySetting;
    this.ivSetting = ivSetting;
    this.llHedging = llHedging;
    this.llHedgingInterestEmpty = llHedgingInterestEmpty;
    this.llRecharge = llRecharge;
    this.llRechargeCoin = llRechargeCoin;
    this.llSecuritySettingRightText = llSecuritySettingRightText;
    this.llTradeButtons = llTradeButtons;
    this.llWithdrawal = llWithdrawal;
    this.mivAccountDetails = mivAccountDetails;
    this.mivAgent = mivAgent;
    this.mivAuthenticate = mivAuthenticate;
    this.mivChat = mivChat;
    this.mivFeedback = mivFeedback;
    this.mivHelp = mivHelp;
    this.mivMessage = mivMessage;
    this.mivRedEnvelope = mivRedEnvelope;
    this.mivSetting = mivSetting;
    this.mivTripartite = mivTripartite;
    this.nsv = nsv;
    this.rivIcon = rivIcon;
    this.rlSecuritySetting = rlSecuritySetting;
    this.sivVisible = sivVisible;
    this.spaceHedgingStart = spaceHedgingStart;
    this.spaceStateBar = spaceStateBar;
    // Receives the same object as rootView, so state changed through srl is visible through
    // getRoot and the other way round.
    this.srl = srl;
    this.stvBadge = stvBadge;
    this.stvCustomerServiceBadge = stvCustomerServiceBadge;
    this.stvMineLogin = stvMineLogin;
    this.stvSecuritySetting = stvSecuritySetting;
    this.tvBalanceProfitKey = tvBalanceProfitKey;
    this.tvBalanceProfitValue = tvBalanceProfitValue;
    this.tvEmail = tvEmail;
    this.tvHedgingConfirm = tvHedgingConfirm;
    this.tvHedgingInterestEmpty = tvHedgingInterestEmpty;
    this.tvHedgingProfitKey = tvHedgingProfitKey;
    this.tvHedgingProfitValue = tvHedgingProfitValue;
    this.tvLocalWorth = tvLocalWorth;
    this.tvMineHedgingDisableTitle = tvMineHedgingDisableTitle;
    this.tvMineRegister = tvMineRegister;
    this.tvPleaseLogin = tvPleaseLogin;
    this.tvRecharge = tvRecharge;
    this.tvRechargeCoin = tvRechargeCoin;
    this.tvRechargeCoinTag = tvRechargeCoinTag;
    this.tvSecuritySettingTitle = tvSecuritySettingTitle;
    this.tvTitle = tvTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWorth = tvWorth;
    this.tvYestEarningKey = tvYestEarningKey;
    this.tvYestEarningValue = tvYestEarningValue;
    this.vTop = vTop;
  }

  /**
   * Narrowing the return type from View to SmartRefreshLayout lets callers use refresh-layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * layout params; the caller supplies params when adding the view somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params suited to
    // parent's type for the root. Attaching here instead would make inflate return the parent
    // rather than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is added before bind runs, so if a required id is missing the exception is thrown
    // after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate variants end here, so the lookups and the missing-id check are identical
    // whichever entry point is used. Each call inflates a new tree and returns a new binding;
    // nothing is cached.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, such as a fragment's root. It must be the root of this
   * layout, since every child is searched for beneath it and it is cast to SmartRefreshLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for failure: each failed lookup breaks out to the code
    // after the block, where id still holds the value that failed. Full success returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.accountValueTab;
      // findChildViewById searches the root's children and their descendants but not rootView
      // itself, so an id placed on the root element would come back null here.
      TextView accountValueTab = ViewBindings.findChildViewById(rootView, id);
      if (accountValueTab == null) {
        break missingId;
      }

      id = R.id.clBonus;
      // Looked up as plain View because the id belongs to an included layout; the typed wrapper is
      // made only after the null check.
      View clBonus = ViewBindings.findChildViewById(rootView, id);
      if (clBonus == null) {
        break missingId;
      }
      // Built only after the include's root was found, so this call never gets null from this
      // path. An exception thrown from inside that call propagates directly and does not pass
      // through the missing-id message below.
      IncludeBonusBinding binding_clBonus = IncludeBonusBinding.bind(clBonus);

      id = R.id.clMineLogin;
      // The lookup is generic with an unchecked result, so if the layout gives this id to a view
      // of another type, a ClassCastException is raised at this assignment instead of the
      // missing-view path.
      ConstraintLayout clMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (clMineLogin == null) {
        break missingId;
      }

      id = R.id.clMineRegister;
      ConstraintLayout clMineRegister = ViewBindings.findChildViewById(rootView, id);
      if (clMineRegister == null) {
        break missingId;
      }

      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.ibRefresh;
      ImageView ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.ivAccountSetting;
      ImageView ivAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivFire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMineMoneyNext;
      ImageView ivMineMoneyNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMineMoneyNext == null) {
        break missingId;
      }

      // The resource id is iv_next while the field is ivNext, so an error for this view reports
      // iv_next; renaming that id in the layout also means changing R.id.iv_next here.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPopupCenter;
      ImageView ivPopupCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCenter == null) {
        break missingId;
      }

      id = R.id.ivPopupEnd;
      ImageView ivPopupEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupEnd == null) {
        break missingId;
      }

      id = R.id.ivPopupStart;
      ImageView ivPopupStart = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupStart == null) {
        break missingId;
      }

      id = R.id.ivSecuritySetting;
      ImageView ivSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSecuritySetting == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llHedging;
      LinearLayout llHedging = ViewBindings.findChildViewById(rootView, id);
      if (llHedging == null) {
        break missingId;
      }

      id = R.id.llHedgingInterestEmpty;
      LinearLayout llHedgingInterestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llHedgingInterestEmpty == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llRechargeCoin;
      LinearLayout llRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeCoin == null) {
        break missingId;
      }

      id = R.id.llSecuritySettingRightText;
      LinearLayout llSecuritySettingRightText = ViewBindings.findChildViewById(rootView, id);
      if (llSecuritySettingRightText == null) {
        break missingId;
      }

      id = R.id.llTradeButtons;
      LinearLayout llTradeButtons = ViewBindings.findChildViewById(rootView, id);
      if (llTradeButtons == null) {
        break missingId;
      }

      id = R.id.llWithdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      // Custom widget types such as MineItemView and SwitchImageView are found exactly like
      // platform views; only the static type at the assignment differs.
      id = R.id.mivAccountDetails;
      MineItemView mivAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (mivAccountDetails == null) {
        break missingId;
      }

      id = R.id.mivAgent;
      MineItemView mivAgent = ViewBindings.findChildViewById(rootView, id);
      if (mivAgent == null) {
        break missingId;
      }

      id = R.id.mivAuthenticate;
      MineItemView mivAuthenticate = ViewBindings.findChildViewById(rootView, id);
      if (mivAuthenticate == null) {
        break missingId;
      }

      id = R.id.mivChat;
      MineItemView mivChat = ViewBindings.findChildViewById(rootView, id);
      if (mivChat == null) {
        break missingId;
      }

      id = R.id.mivFeedback;
      MineItemView mivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mivFeedback == null) {
        break missingId;
      }

      id = R.id.mivHelp;
      MineItemView mivHelp = ViewBindings.findChildViewById(rootView, id);
      if (mivHelp == null) {
        break missingId;
      }

      id = R.id.mivMessage;
      MineItemView mivMessage = ViewBindings.findChildViewById(rootView, id);
      if (mivMessage == null) {
        break missingId;
      }

      id = R.id.mivRedEnvelope;
      MineItemView mivRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (mivRedEnvelope == null) {
        break missingId;
      }

      id = R.id.mivSetting;
      MineItemView mivSetting = ViewBindings.findChildViewById(rootView, id);
      if (mivSetting == null) {
        break missingId;
      }

      id = R.id.mivTripartite;
      MineItemView mivTripartite = ViewBindings.findChildViewById(rootView, id);
      if (mivTripartite == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rivIcon;
      RoundedImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.rlSecuritySetting;
      RelativeLayout rlSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSecuritySetting == null) {
        break missingId;
      }

      id = R.id.sivVisible;
      SwitchImageView sivVisible = ViewBindings.findChildViewById(rootView, id);
      if (sivVisible == null) {
        break missingId;
      }

      id = R.id.spaceHedgingStart;
      Space spaceHedgingStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHedgingStart == null) {
        break missingId;
      }

      id = R.id.spaceStateBar;
      Space spaceStateBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceStateBar == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup. If rootView is not a SmartRefreshLayout,
      // it throws ClassCastException rather than the missing-view error, and only after every
      // earlier lookup succeeded.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast. id still holds the spaceStateBar value, which does no harm
      // because every later lookup sets id again before searching.
      id = R.id.stvBadge;
      SuperTextView stvBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvBadge == null) {
        break missingId;
      }

      id = R.id.stvCustomerServiceBadge;
      SuperTextView stvCustomerServiceBadge = ViewBindings.findChildViewById(rootView, id);
      if (stvCustomerServiceBadge == null) {
        break missingId;
      }

      id = R.id.stvMineLogin;
      SuperTextView stvMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (stvMineLogin == null) {
        break missingId;
      }

      id = R.id.stvSecuritySetting;
      SuperTextView stvSecuritySetting = ViewBindings.findChildViewById(rootView, id);
      if (stvSecuritySetting == null) {
        break missingId;
      }

      id = R.id.tvBalanceProfitKey;
      TextView tvBalanceProfitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceProfitKey == null) {
        break missingId;
      }

      id = R.id.tvBalanceProfitValue;
      TextView tvBalanceProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceProfitValue == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHedgingConfirm;
      TextView tvHedgingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingConfirm == null) {
        break missingId;
      }

      id = R.id.tvHedgingInterestEmpty;
      TextView tvHedgingInterestEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingInterestEmpty == null) {
        break missingId;
      }

      id = R.id.tvHedgingProfitKey;
      TextView tvHedgingProfitKey = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingProfitKey == null) {
        break missingId;
      }

      id = R.id.tvHedgingProfitValue;
      TextView tvHedgingProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHedgingProfitValue == null) {
        break missingId;
      }

      id = R.id.tvLocalWorth;
      TextView tvLocalWorth = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalWorth == null) {
        break missingId;
      }

      id = R.id.tvMineHedgingDisableTitle;
      TextView tvMineHedgingDisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHedgingDisableTitle == null) {
        break missingId;
      }

      id = R.id.tvMineRegister;
      TextView tvMineRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRegister == null) {
        break missingId;
      }

      id = R.id.tvPleaseLogin;
      TextView tvPleaseLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseLogin == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeCoin;
      TextView tvRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoin == null) {
        break missingId;
      }

      id = R.id.tvRechargeCoinTag;
      TextView tvRechargeCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCoinTag == null) {
        break missingId;
      }

      id = R.id.tvSecuritySettingTitle;
      TextView tvSecuritySettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecuritySettingTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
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

      // The last required view; reaching the return below means every lookup produced a non-null
      // view of the expected type.
      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // A second cast of the same rootView, matching the one made for srl, so the private rootView
      // field and srl end up holding one object.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, accountValueTab,
          binding_clBonus, clMineLogin, clMineRegister, clTag, guidelineCenter, ibRefresh,
          ivAccountSetting, ivCustomerService, ivFire, ivMessage, ivMineMoneyNext, ivNext,
          ivPopupCenter, ivPopupEnd, ivPopupStart, ivSecuritySetting, ivSetting, llHedging,
          llHedgingInterestEmpty, llRecharge, llRechargeCoin, llSecuritySettingRightText,
          llTradeButtons, llWithdrawal, mivAccountDetails, mivAgent, mivAuthenticate, mivChat,
          mivFeedback, mivHelp, mivMessage, mivRedEnvelope, mivSetting, mivTripartite, nsv, rivIcon,
          rlSecuritySetting, sivVisible, spaceHedgingStart, spaceStateBar, srl, stvBadge,
          stvCustomerServiceBadge, stvMineLogin, stvSecuritySetting, tvBalanceProfitKey,
          tvBalanceProfitValue, tvEmail, tvHedgingConfirm, tvHedgingInterestEmpty,
          tvHedgingProfitKey, tvHedgingProfitValue, tvLocalWorth, tvMineHedgingDisableTitle,
          tvMineRegister, tvPleaseLogin, tvRecharge, tvRechargeCoin, tvRechargeCoinTag,
          tvSecuritySettingTitle, tvTitle, tvWithdrawal, tvWorth, tvYestEarningKey,
          tvYestEarningValue, vTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, so the message names the view that was absent. This call itself
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; a
    // layout variant that lacks any of these ids cannot be bound with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
