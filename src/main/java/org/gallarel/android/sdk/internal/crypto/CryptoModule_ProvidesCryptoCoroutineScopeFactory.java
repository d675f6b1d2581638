/*
 * Supplies the crypto CoroutineScope from the static CryptoModule method, which takes no
 * arguments, so one factory instance in InstanceHolder serves every create() call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CryptoModule_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCryptoCoroutineScope();
  }

  public static CryptoModule_ProvidesCryptoCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesCryptoCoroutineScope() {
    CoroutineScope scope = CryptoModule.providesCryptoCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * The JVM initialises this holder class only when create() first touches it, which builds the
   * single factory lazily and without explicit locking.
   */
  public static final class InstanceHolder {
    public static final CryptoModule_ProvidesCryptoCoroutineScopeFactory INSTANCE = new CryptoModule_ProvidesCryptoCoroutineScopeFactory();
  }
}
