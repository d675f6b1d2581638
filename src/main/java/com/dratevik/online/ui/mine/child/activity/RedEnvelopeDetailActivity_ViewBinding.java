/*
 * Connects RedEnvelopeDetailActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's public field. It also hooks the more-orders link and the back
 * button to the activity's onViewClicked, and keeps both clickable views here so unbind can detach
 * their listeners later. unbind clears every field and listener and may be called only once per
 * binding. It hands over to the base binding last, mirroring the constructor, which lets the base
 * bind first.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

public class RedEnvelopeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind sets it to null and uses that as the already-cleared marker.
   */
  public RedEnvelopeDetailActivity target;

  /**
   * Held only so unbind can remove the click listener from the more-orders link.
   */
  public View viewTvRedDetail;

  public View viewIvRedDetailBack;

  @UiThread
  public RedEnvelopeDetailActivity_ViewBinding(RedEnvelopeDetailActivity target, View source) {
    // The base binding handles the views declared by the base activity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the field's type; the description string is
    // what butterknife puts in its error when the view is missing.
    target.mTvRedDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_title, "field 'mTvRedDetailTitle'", TextView.class);
    target.mTvRedDetailState = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_state, "field 'mTvRedDetailState'", TextView.class);
    target.mTvRedDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_money, "field 'mTvRedDetailMoney'", TextView.class);
    target.mTvRedDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_content, "field 'mTvRedDetailContent'", TextView.class);
    target.mTvRedDetailOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_order_title, "field 'mTvRedDetailOrderTitle'", TextView.class);
    target.mTvRedDetailOrder = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_order, "field 'mTvRedDetailOrder'", TextView.class);
    target.mTvRedDetailTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_time_title, "field 'mTvRedDetailTimeTitle'", TextView.class);
    target.mTvRedDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_time, "field 'mTvRedDetailTime'", TextView.class);
    target.mTvRedDetailVolumesTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_volumes_title, "field 'mTvRedDetailVolumesTitle'", TextView.class);
    target.mIvRedDetailName = Utils.findRequiredViewAsType(source, R.id.iv_red_detail_name, "field 'mIvRedDetailName'", TextView.class);
    target.mStvRedDetailState = Utils.findRequiredViewAsType(source, R.id.stv_red_detail_state, "field 'mStvRedDetailState'", SuperTextView.class);
    target.mIvRedDetailNum = Utils.findRequiredViewAsType(source, R.id.iv_red_detail_num, "field 'mIvRedDetailNum'", TextView.class);
    target.mIvRedDetailMoney = Utils.findRequiredViewAsType(source, R.id.iv_red_detail_money, "field 'mIvRedDetailMoney'", TextView.class);
    target.mIvRedDetailMoneyTitle = Utils.findRequiredViewAsType(source, R.id.iv_red_detail_money_title, "field 'mIvRedDetailMoneyTitle'", TextView.class);
    target.mTvRedDetailFinalTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_final_title, "field 'mTvRedDetailFinalTitle'", TextView.class);
    target.mTvRedDetailFinal = Utils.findRequiredViewAsType(source, R.id.tv_red_detail_final, "field 'mTvRedDetailFinal'", TextView.class);
    // The link is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_red_detail, "field 'mTvRedDetail' and method 'onViewClicked'");
    target.mTvRedDetail = Utils.castView(view, R.id.tv_red_detail, "field 'mTvRedDetail'", TextView.class);
    viewTvRedDetail = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
    // double tap does not open the record list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvRedTitle = Utils.findRequiredViewAsType(source, R.id.tv_red_title, "field 'mTvRedTitle'", TextView.class);
    target.mTvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'mTvRed'", TextView.class);
    target.mIvRedDetailBg = Utils.findRequiredViewAsType(source, R.id.iv_red_detail_bg, "field 'mIvRedDetailBg'", ImageView.class);
    // The back button has no field, only a click handler, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_red_detail_back, "method 'onViewClicked'");
    viewIvRedDetailBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeDetailActivity target = this.target;
    // A second call throws instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mTvRedDetailTitle = null;
    target.mTvRedDetailState = null;
    target.mTvRedDetailMoney = null;
    target.mTvRedDetailContent = null;
    target.mTvRedDetailOrderTitle = null;
    target.mTvRedDetailOrder = null;
    target.mTvRedDetailTimeTitle = null;
    target.mTvRedDetailTime = null;
    target.mTvRedDetailVolumesTitle = null;
    target.mIvRedDetailName = null;
    target.mStvRedDetailState = null;
    target.mIvRedDetailNum = null;
    target.mIvRedDetailMoney = null;
    target.mIvRedDetailMoneyTitle = null;
    target.mTvRedDetailFinalTitle = null;
    target.mTvRedDetailFinal = null;
    target.mTvRedDetail = null;
    target.mTvRedTitle = null;
    target.mTvRed = null;
    target.mIvRedDetailBg = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    viewTvRedDetail.setOnClickListener(null);
    viewTvRedDetail = null;
    viewIvRedDetailBack.setOnClickListener(null);
    viewIvRedDetailBack = null;

    super.unbind();
  }
}
