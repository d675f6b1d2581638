/*
 * Binds the refresh layout and the record list of RedEnvelopeRecordActivity to their fields after
 * the base binding has bound its views. unbind may run only once: it nulls target, clears both
 * fields, then lets the base binding release its part. A second call throws.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RedEnvelopeRecordActivity target;

  @UiThread
  public RedEnvelopeRecordActivity_ViewBinding(RedEnvelopeRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSrlRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope_record, "field 'mSrlRedEnvelopeRecord'", SmartRefreshLayout.class);
    target.mRvRedEnvelopeRecord = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope_record, "field 'mRvRedEnvelopeRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRedEnvelopeRecord = null;
    target.mRvRedEnvelopeRecord = null;

    super.unbind();
  }
}
