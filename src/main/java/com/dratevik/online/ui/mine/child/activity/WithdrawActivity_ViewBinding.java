/*
 * Binds the withdrawal screen's views into WithdrawActivity's fields, and routes clicks on the
 * balance label, withdraw-all, bank card and next-step views to its onViewClicked. The four
 * clickable views are also kept in fields of this binding. unbind therefore first nulls every
 * activity field, then detaches the listeners through those saved references, then calls the base
 * unbind. Every lookup is a required one, so a layout lacking one of these ids fails while the
 * binding is being built rather than later on a click.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class WithdrawActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared at the start of unbind; a null here makes a second unbind throw.
   */
  public WithdrawActivity target;

  /**
   * This field and the next three are the only references left for removing listeners once the
   * activity's fields are null.
   */
  public View viewWithdrawBalance;

  public View viewAllProposed;

  public View viewBankcardInfo;

  public View viewNext;

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    // The base binding runs before the screen-specific lookups.
    super(target, source);

    this.target = target;

    // One local is reused for each clickable view: it is found, cast into the activity's field,
    // saved in this binding and given its listener, in that order.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_withdraw_balance, "field 'mTvWithdrawBalance' and method 'onViewClicked'");
    target.mTvWithdrawBalance = Utils.castView(view, R.id.tv_withdraw_balance, "field 'mTvWithdrawBalance'", SuperTextView.class);
    viewWithdrawBalance = view;
    // All four listeners forward to the same onViewClicked, which branches on the view id. A
    // listener added for any other id would reach none of its cases.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up directly as their field type, and none of them
    // is kept in this binding.
    target.mEtWithdrawWithdrawals = Utils.findRequiredViewAsType(source, R.id.et_withdraw_withdrawals, "field 'mEtWithdrawWithdrawals'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stv_withdraw_all_proposed, "field 'mStvWithdrawAllProposed' and method 'onViewClicked'");
    target.mStvWithdrawAllProposed = Utils.castView(view, R.id.stv_withdraw_all_proposed, "field 'mStvWithdrawAllProposed'", SuperTextView.class);
    viewAllProposed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_withdraw_bankcard_info, "field 'mStvWithdrawBankcardInfo' and method 'onViewClicked'");
    target.mStvWithdrawBankcardInfo = Utils.castView(view, R.id.stv_withdraw_bankcard_info, "field 'mStvWithdrawBankcardInfo'", SuperTextView.class);
    viewBankcardInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Text views and the notes list are bound here; WithdrawActivity's initText and
    // initCommentList rely on them being non-null.
    target.mTvWithdrawText = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_text, "field 'mTvWithdrawText'", TextView.class);
    target.mRvWithdrawText = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_text, "field 'mRvWithdrawText'", RecyclerView.class);
    target.mAvailableBalance = Utils.findRequiredViewAsType(source, R.id.available_balance, "field 'mAvailableBalance'", TextView.class);
    target.mTvWithdrawWithdrawals = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_withdrawals, "field 'mTvWithdrawWithdrawals'", TextView.class);
    target.mTvWithdrawBankcardInfo = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_bankcard_info, "field 'mTvWithdrawBankcardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_withdraw_next, "field 'mStvWithdrawNext' and method 'onViewClicked'");
    target.mStvWithdrawNext = Utils.castView(view, R.id.stv_withdraw_next, "field 'mStvWithdrawNext'", SuperTextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Labels and values of the collapsible panel, plus mClMine, the container whose visibility
    // onViewClicked toggles.
    target.mPositionAsset = Utils.findRequiredViewAsType(source, R.id.position_asset, "field 'mPositionAsset'", TextView.class);
    target.mTvPositionAsset = Utils.findRequiredViewAsType(source, R.id.tv_position_asset, "field 'mTvPositionAsset'", TextView.class);
    target.mPositionFreeze = Utils.findRequiredViewAsType(source, R.id.position_freeze, "field 'mPositionFreeze'", TextView.class);
    target.mTvPositionFreeze = Utils.findRequiredViewAsType(source, R.id.tv_position_freeze, "field 'mTvPositionFreeze'", TextView.class);
    target.mPositionBalanceUsd = Utils.findRequiredViewAsType(source, R.id.position_balance_usd, "field 'mPositionBalanceUsd'", TextView.class);
    target.mTvPositionBalance = Utils.findRequiredViewAsType(source, R.id.tv_position_balance, "field 'mTvPositionBalance'", TextView.class);
    target.mClMine = Utils.findRequiredViewAsType(source, R.id.cl_mine, "field 'mClMine'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Reading the field into a local first lets the activity's fields still be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWithdrawBalance = null;
    target.mEtWithdrawWithdrawals = null;
    target.mStvWithdrawAllProposed = null;
    target.mStvWithdrawBankcardInfo = null;
    target.mTvWithdrawText = null;
    target.mRvWithdrawText = null;
    target.mAvailableBalance = null;
    target.mTvWithdrawWithdrawals = null;
    target.mTvWithdrawBankcardInfo = null;
    target.mStvWithdrawNext = null;
    target.mPositionAsset = null;
    target.mTvPositionAsset = null;
    target.mPositionFreeze = null;
    target.mTvPositionFreeze = null;
    target.mPositionBalanceUsd = null;
    target.mTvPositionBalance = null;
    target.mClMine = null;

    // Listeners are removed through the saved references, because the matching activity fields
    // were nulled above.
    viewWithdrawBalance.setOnClickListener(null);
    viewWithdrawBalance = null;
    viewAllProposed.setOnClickListener(null);
    viewAllProposed = null;
    viewBankcardInfo.setOnClickListener(null);
    viewBankcardInfo = null;
    viewNext.setOnClickListener(null);
    viewNext = null;

    // The base unbind runs last, after every view bound here has been released.
    super.unbind();
  }
}
