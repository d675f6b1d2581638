/*
 * Exposes a CardView row root through the ViewBinding contract; getRoot returns whatever rootView
 * currently holds.
 */
package com.dratevik.online.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRechargePaymentChannelBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
