/*
 * Callback handed to RedEnvelopePopup on behalf of RedEnvelopeActivity; rule() builds a
 * RedEnvelopeRulePopup on the stored activity and shows it.
 */
package com.dratevik.online.ui.mine.child.activity;

import com.dratevik.online.widget.popup.RedEnvelopePopup;
import com.dratevik.online.widget.popup.RedEnvelopeRulePopup;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.XPopup;

public class RedEnvelopeActivity$2 implements RedEnvelopePopup.CallBack {
  public RedEnvelopeActivity activity;

  /**
   * Package-private, so only classes in this package can create the callback.
   */
  RedEnvelopeActivity$2(RedEnvelopeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void rule() {
    XPopup.Builder popupBuilder = new XPopup.Builder(this.activity);
    BasePopupView popupView = new RedEnvelopeRulePopup(this.activity);
    popupBuilder.asCustom(popupView);
    popupView.show();
  }

  @Override
  public void use() {
  }
}
