/*
 * Turns every broadcast it receives into an EVENT_REFRESH_DATA event on the event bus; the
 * intent's action and extras are not read.
 */
package com.dratevik.online.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.utils.EventBusUtils;

/**
 * 收到广播时，发送刷新数据事件
 */
public class LanguageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    EventBusUtils.post(new EventBusBean<>("EVENT_REFRESH_DATA"));
  }
}
