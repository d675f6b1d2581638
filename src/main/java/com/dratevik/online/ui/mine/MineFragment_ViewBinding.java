/*
 * Wires the profile screen's layout to MineFragment. Each required view is found in the root by
 * resource id, cast to its declared type and stored on a fragment field, and most views also get a
 * debounced click listener that forwards to fragment.onViewClicked. The clickable views are kept
 * in this object's fields as well, because unbind needs them to detach those listeners. unbind may
 * run only once after construction: it clears the fragment's fields, removes every listener it
 * set, drops the held views and then lets the base binding clean up.
 */
package com.dratevik.online.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.fragment.BaseFragment_ViewBinding;
import com.dratevik.online.widget.MineItemView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled first in unbind; the null check there depends on this field.
   */
  public MineFragment fragment;

  /**
   * This field and the view fields after it hold only the views that received a click listener.
   * The fragment field alone is not enough for unbind to reach them, and the last one has no
   * fragment field at all.
   */
  public View titleMineView;

  public View loginView;

  public View registerView;

  public View messageView;

  public View agentView;

  public View accountSettingView;

  public View accountDetailsView;

  public View shareView;

  public View feedbackView;

  public View redEnvelopeView;

  public View rechargeView;

  public View accountValueTabView;

  public View withdrawalView;

  public View integralView;

  public View emailView;

  public View allView;

  public View positionAssetView;

  public View positionFreezeView;

  public View positionBalanceUsdView;

  public View helpView;

  public View chatView;

  public View settingView;

  public View headBgView;

  public View accountSettingIconView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    // The base binding runs before any view of this screen is looked up.
    super(fragment, source);
    this.fragment = fragment;
    // One local variable is reused for every clickable view; each one is copied into its own field
    // before the variable is reassigned.
    View view;
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_title_mine, "field 'mTvTitleMine' and method 'onViewClicked'");
    // The view is fetched once and then cast, because the same untyped view is also needed for the
    // listener and the held field.
    fragment.mTvTitleMine = Utils.castView(view, R.id.tv_title_mine, "field 'mTvTitleMine'", TextView.class);
    titleMineView = view;
    // The library's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same method with itself as the argument, so the fragment
        // tells the buttons apart from v.
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_mine_login, "field 'mStvMineLogin' and method 'onViewClicked'");
    fragment.mStvMineLogin = Utils.castView(view, R.id.stv_mine_login, "field 'mStvMineLogin'", SuperTextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_register, "field 'mTvMineRegister' and method 'onViewClicked'");
    fragment.mTvMineRegister = Utils.castView(view, R.id.tv_mine_register, "field 'mTvMineRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This view is only displayed, so it is fetched already cast and gets no listener and no held
    // field.
    fragment.mTvPleaseLogin = Utils.findRequiredViewAsType(source, R.id.tv_please_login, "field 'mTvPleaseLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miv_message, "field 'mMivMessage' and method 'onViewClicked'");
    fragment.mMivMessage = Utils.castView(view, R.id.miv_message, "field 'mMivMessage'", MineItemView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_agent, "field 'mMivAgent' and method 'onViewClicked'");
    fragment.mMivAgent = Utils.castView(view, R.id.miv_agent, "field 'mMivAgent'", MineItemView.class);
    agentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This is a display-only value with no click handling; unbind clears it with the other
    // fragment fields.
    fragment.mTvWorth = Utils.findRequiredViewAsType(source, R.id.tv_worth, "field 'mTvWorth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.miv_account_setting, "field 'mMivAccountSetting' and method 'onViewClicked'");
    fragment.mMivAccountSetting = Utils.castView(view, R.id.miv_account_setting, "field 'mMivAccountSetting'", MineItemView.class);
    accountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_account_details, "field 'mMivAccountDetails' and method 'onViewClicked'");
    fragment.mMivAccountDetails = Utils.castView(view, R.id.miv_account_details, "field 'mMivAccountDetails'", MineItemView.class);
    accountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_share, "field 'mMivShare' and method 'onViewClicked'");
    fragment.mMivShare = Utils.castView(view, R.id.miv_share, "field 'mMivShare'", MineItemView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_feedback, "field 'mMivFeedback' and method 'onViewClicked'");
    fragment.mMivFeedback = Utils.castView(view, R.id.miv_feedback, "field 'mMivFeedback'", MineItemView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_red_envelope, "field 'mMivRedEnvelope' and method 'onViewClicked'");
    fragment.mMivRedEnvelope = Utils.castView(view, R.id.miv_red_envelope, "field 'mMivRedEnvelope'", MineItemView.class);
    redEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This and the next two bindings set up the recharge button, the account value tab and the
    // withdrawal action, each wired the same way as the items above.
    view = Utils.findRequiredView(source, R.id.stv_mine_recharge, "field 'mStvMineRecharge' and method 'onViewClicked'");
    fragment.mStvMineRecharge = Utils.castView(view, R.id.stv_mine_recharge, "field 'mStvMineRecharge'", SuperTextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_value_tab, "field 'mAccountValueTab' and method 'onViewClicked'");
    fragment.mAccountValueTab = Utils.castView(view, R.id.account_value_tab, "field 'mAccountValueTab'", TextView.class);
    accountValueTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_withdrawal, "field 'mTvMineWithdrawal' and method 'onViewClicked'");
    fragment.mTvMineWithdrawal = Utils.castView(view, R.id.tv_mine_withdrawal, "field 'mTvMineWithdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_integral, "field 'mMivIntegral' and method 'onViewClicked'");
    fragment.mMivIntegral = Utils.castView(view, R.id.miv_integral, "field 'mMivIntegral'", MineItemView.class);
    integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_email, "field 'mTvMineEmail' and method 'onViewClicked'");
    fragment.mTvMineEmail = Utils.castView(view, R.id.tv_mine_email, "field 'mTvMineEmail'", TextView.class);
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_mine_all, "field 'mStvMineAll' and method 'onViewClicked'");
    fragment.mStvMineAll = Utils.castView(view, R.id.stv_mine_all, "field 'mStvMineAll'", SuperTextView.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Each position entry is split in two. The clickable view is bound here, and a separate
    // display-only TextView is bound just after it.
    view = Utils.findRequiredView(source, R.id.position_asset, "field 'mPositionAsset' and method 'onViewClicked'");
    fragment.mPositionAsset = Utils.castView(view, R.id.position_asset, "field 'mPositionAsset'", SuperTextView.class);
    positionAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This is the text partner of the clickable asset view above. It has no listener, so no view
    // field is held for it.
    fragment.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.position_freeze, "field 'mPositionFreeze' and method 'onViewClicked'");
    fragment.mPositionFreeze = Utils.castView(view, R.id.position_freeze, "field 'mPositionFreeze'", SuperTextView.class);
    positionFreezeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd' and method 'onViewClicked'");
    fragment.mPositionBalanceUsd = Utils.castView(view, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", SuperTextView.class);
    positionBalanceUsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
    // These three ConstraintLayouts are only stored on the fragment and are never given listeners.
    fragment.mClMine = Utils.findRequiredViewAsType(source, R.id.cl_mine, "field 'mClMine'", ConstraintLayout.class);
    fragment.mClMineLogin = Utils.findRequiredViewAsType(source, R.id.cl_mine_login, "field 'mClMineLogin'", ConstraintLayout.class);
    fragment.mClMineRegister = Utils.findRequiredViewAsType(source, R.id.cl_mine_register, "field 'mClMineRegister'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.miv_help, "field 'mMivHelp' and method 'onViewClicked'");
    fragment.mMivHelp = Utils.castView(view, R.id.miv_help, "field 'mMivHelp'", MineItemView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_chat, "field 'mMivChat' and method 'onViewClicked'");
    fragment.mMivChat = Utils.castView(view, R.id.miv_chat, "field 'mMivChat'", MineItemView.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.miv_setting, "field 'mMivSetting' and method 'onViewClicked'");
    fragment.mMivSetting = Utils.castView(view, R.id.miv_setting, "field 'mMivSetting'", MineItemView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Even the header background image is clickable and routes to the shared handler.
    view = Utils.findRequiredView(source, R.id.riv_mine_head_bg, "field 'mRivMineHeadBg' and method 'onViewClicked'");
    fragment.mRivMineHeadBg = Utils.castView(view, R.id.riv_mine_head_bg, "field 'mRivMineHeadBg'", RoundedImageView.class);
    headBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This view is bound only for its click. It has no fragment field, so the held field below is
    // the only reference unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_account_setting, "method 'onViewClicked'");
    accountSettingIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding; the base class finishes the teardown at the end.
   */
  @Override
  public void unbind() {
    MineFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before any other work, so a second call throws even if this one
    // fails partway.
    this.fragment = null;
    // Nulling the fragment's view fields stops the fragment from keeping a destroyed view tree
    // reachable.
    fragment.mTvTitleMine = null;
    fragment.mStvMineLogin = null;
    fragment.mTvMineRegister = null;
    fragment.mTvPleaseLogin = null;
    fragment.mMivMessage = null;
    fragment.mMivAgent = null;
    fragment.mTvWorth = null;
    fragment.mMivAccountSetting = null;
    fragment.mMivAccountDetails = null;
    fragment.mMivShare = null;
    fragment.mMivFeedback = null;
    fragment.mMivRedEnvelope = null;
    fragment.mStvMineRecharge = null;
    fragment.mAccountValueTab = null;
    fragment.mTvMineWithdrawal = null;
    fragment.mMivIntegral = null;
    fragment.mTvMineEmail = null;
    fragment.mStvMineAll = null;
    fragment.mPositionAsset = null;
    fragment.mTvPositionAsset = null;
    fragment.mPositionFreeze = null;
    fragment.mTvPositionFreeze = null;
    fragment.mPositionBalanceUsd = null;
    fragment.mTvPositionBalance = null;
    fragment.mClMine = null;
    fragment.mClMineLogin = null;
    fragment.mClMineRegister = null;
    fragment.mMivHelp = null;
    fragment.mMivChat = null;
    fragment.mMivSetting = null;
    fragment.mRivMineHeadBg = null;

    // The listeners are detached because each anonymous listener captures the fragment; while one
    // stays attached, the view would keep the fragment reachable.
    titleMineView.setOnClickListener(null);
    titleMineView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    agentView.setOnClickListener(null);
    agentView = null;
    accountSettingView.setOnClickListener(null);
    accountSettingView = null;
    accountDetailsView.setOnClickListener(null);
    accountDetailsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    redEnvelopeView.setOnClickListener(null);
    redEnvelopeView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    accountValueTabView.setOnClickListener(null);
    accountValueTabView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    integralView.setOnClickListener(null);
    integralView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    allView.setOnClickListener(null);
    allView = null;
    positionAssetView.setOnClickListener(null);
    positionAssetView = null;
    positionFreezeView.setOnClickListener(null);
    positionFreezeView = null;
    positionBalanceUsdView.setOnClickListener(null);
    positionBalanceUsdView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    headBgView.setOnClickListener(null);
    headBgView = null;
    // The icon view is detached like the others, even though the fragment never held a field for
    // it.
    accountSettingIconView.setOnClickListener(null);
    accountSettingIconView = null;

    // The base binding is released only after this class has cleared all of its own references.
    super.unbind();
  }
}
