/*
 * Builds TokenChunkEventPersistor objects around a Monarchy taken from a Provider. get() fetches
 * the Monarchy when it is called and passes it to newInstance. create() stores the provider
 * without calling it, so nothing is resolved before the first get().
 */
package org.gallarel.android.sdk.internal.session.room.timeline;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TokenChunkEventPersistor_Factory implements Factory<TokenChunkEventPersistor> {
  public final Provider<Monarchy> monarchyProvider;

  public TokenChunkEventPersistor_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public TokenChunkEventPersistor get() {
    return newInstance(monarchyProvider.get());
  }

  public static TokenChunkEventPersistor_Factory create(Provider<Monarchy> monarchyProvider) {
    return new TokenChunkEventPersistor_Factory(monarchyProvider);
  }

  public static TokenChunkEventPersistor newInstance(Monarchy monarchy) {
    return new TokenChunkEventPersistor(monarchy);
  }
}
