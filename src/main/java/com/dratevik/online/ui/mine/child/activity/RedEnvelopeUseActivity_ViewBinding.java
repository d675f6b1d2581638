/*
 * Connects RedEnvelopeUseActivity to its layout: the constructor looks up each of the eight bound
 * views inside the source view and stores them in the activity's fields, and unbind sets those
 * fields back to null.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedEnvelopeUseActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while the bindings are live; unbind sets it to null to mark them cleared.
     */
    public RedEnvelopeUseActivity target;

    @UiThread
    public RedEnvelopeUseActivity_ViewBinding(RedEnvelopeUseActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an exception when the id is missing from the source
        // view or the view has another type; the quoted field name is used in that error message.
        target.mTvRedEnvelopeUseMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_money, "field 'mTvRedEnvelopeUseMoney'", TextView.class);
        target.mIvRedEnvelopeUseName = Utils.findRequiredViewAsType(source, R.id.iv_red_envelope_use_name, "field 'mIvRedEnvelopeUseName'", TextView.class);
        target.mTvRedEnvelopeUseTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_title_left, "field 'mTvRedEnvelopeUseTitleLeft'", TextView.class);
        target.mTvRedEnvelopeUseTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_title_right, "field 'mTvRedEnvelopeUseTitleRight'", TextView.class);
        target.mRvRedEnvelopeUse = Utils.findRequiredViewAsType(source, R.id.rv_red_envelope_use, "field 'mRvRedEnvelopeUse'", RecyclerView.class);
        target.mTvRedEnvelopeUseType = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_use_type, "field 'mTvRedEnvelopeUseType'", TextView.class);
        target.mIvRedEnvelopeUseTime = Utils.findRequiredViewAsType(source, R.id.iv_red_envelope_use_time, "field 'mIvRedEnvelopeUseTime'", TextView.class);
        target.mSrlRedEnvelope = Utils.findRequiredViewAsType(source, R.id.srl_red_envelope, "field 'mSrlRedEnvelope'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RedEnvelopeUseActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRedEnvelopeUseMoney = null;
        target.mIvRedEnvelopeUseName = null;
        target.mTvRedEnvelopeUseTitleLeft = null;
        target.mTvRedEnvelopeUseTitleRight = null;
        target.mRvRedEnvelopeUse = null;
        target.mTvRedEnvelopeUseType = null;
        target.mIvRedEnvelopeUseTime = null;
        target.mSrlRedEnvelope = null;
        // The base class is unbound only after this class's own fields have been cleared.
        super.unbind();
    }
}
