/*
 * Binds the red envelope screen's background frame and MagicIndicator into RedEnvelopeActivity
 * fields when constructed. Utils.findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind nulls both fields and then the base binding's views.
 */
package com.dratevik.online.ui.mine.child.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RedEnvelopeActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RedEnvelopeActivity target;

  @UiThread
  public RedEnvelopeActivity_ViewBinding(RedEnvelopeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mFlRedEnvelopeBg = Utils.findRequiredViewAsType(source, R.id.fl_red_envelope_bg, "field 'mFlRedEnvelopeBg'", FrameLayout.class);
    target.mMiRedEnvelope = Utils.findRequiredViewAsType(source, R.id.mi_red_envelope, "field 'mMiRedEnvelope'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    RedEnvelopeActivity target = this.target;
    // A second unbind finds target already cleared and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlRedEnvelopeBg = null;
    target.mMiRedEnvelope = null;

    super.unbind();
  }
}
