/*
 * Hands out new ReadReceiptHandler objects, which take no constructor arguments; create always
 * returns the same factory held in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

public final class ReadReceiptHandler_Factory implements Factory<ReadReceiptHandler> {
  @Override
  public ReadReceiptHandler get() {
    // Nothing is cached here, so each call yields a separate handler.
    return newInstance();
  }

  public static ReadReceiptHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReadReceiptHandler newInstance() {
    return new ReadReceiptHandler();
  }

  public static final class InstanceHolder {
    public static final ReadReceiptHandler_Factory INSTANCE = new ReadReceiptHandler_Factory();
  }
}
