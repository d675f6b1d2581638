/*
 * Supplies the crypto CoroutineScope from CryptoModule.Companion with no inputs, so create() hands
 * back one shared factory instance held in InstanceHolder.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return providesCryptoCoroutineScope();
  }

  public static CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope providesCryptoCoroutineScope() {
    // Each call goes back to the module method, so whether every caller gets the same scope
    // depends on that method and not on this factory.
    CoroutineScope scope = CryptoModule.Companion.providesCryptoCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    public static final CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory INSTANCE = new CryptoModule_Companion_ProvidesCryptoCoroutineScopeFactory();
  }
}
