/*
 * Supplies SecretStoringUtils objects to Dagger, built from an Android Context. On each call,
 * get() reads the Context from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package org.gallarel.android.sdk.internal.session.securestorage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretStoringUtils_Factory implements Factory<SecretStoringUtils> {
  public final Provider<Context> contextProvider;

  public SecretStoringUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecretStoringUtils get() {
    return newInstance(contextProvider.get());
  }

  public static SecretStoringUtils_Factory create(Provider<Context> contextProvider) {
    return new SecretStoringUtils_Factory(contextProvider);
  }

  public static SecretStoringUtils newInstance(Context context) {
    // newInstance is static, so code that already holds a Context can build the object without a
    // factory.
    return new SecretStoringUtils(context);
  }
}
