/*
 * Copies each bound view from the inflated layout into the matching MessageContentActivity field,
 * looking it up by id and type. unbind reverses this by nulling the same fields. It can run only
 * once per binding, because target is cleared on the first call.
 */
package com.dratevik.online.ui.message.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.widget.like.ThumbUpView;

public class MessageContentActivity_ViewBinding implements Unbinder {

  public MessageContentActivity target;

  /**
   * findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
   * field name is used in that error message.
   */
  @UiThread
  public MessageContentActivity_ViewBinding(MessageContentActivity target, View source) {
    this.target = target;

    target.mTvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'mTvMsgTitle'", TextView.class);
    target.mTvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'mTvMsgTime'", TextView.class);
    target.wvMsgContent = Utils.findRequiredViewAsType(source, R.id.wv_msg_content, "field 'wvMsgContent'", WebView.class);
    target.mTvToolbarContent = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_content, "field 'mTvToolbarContent'", TextView.class);
    target.mToolBarContent = Utils.findRequiredViewAsType(source, R.id.tool_bar_content, "field 'mToolBarContent'", Toolbar.class);
    target.mNewThumbUpView = Utils.findRequiredViewAsType(source, R.id.newThumbUpView, "field 'mNewThumbUpView'", ThumbUpView.class);
    target.mTvMessageFrom = Utils.findRequiredViewAsType(source, R.id.tv_message_form, "field 'mTvMessageFrom'", TextView.class);
    target.mTvMessageName = Utils.findRequiredViewAsType(source, R.id.tv_message_name, "field 'mTvMessageName'", TextView.class);
    target.mStvCheck = Utils.findRequiredViewAsType(source, R.id.stvCheck, "field 'mStvCheck'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageContentActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity afterwards.
    this.target = null;

    target.mTvMsgTitle = null;
    target.mTvMsgTime = null;
    target.wvMsgContent = null;
    target.mTvToolbarContent = null;
    target.mToolBarContent = null;
    target.mNewThumbUpView = null;
    target.mTvMessageFrom = null;
    target.mTvMessageName = null;
    target.mStvCheck = null;
  }
}
