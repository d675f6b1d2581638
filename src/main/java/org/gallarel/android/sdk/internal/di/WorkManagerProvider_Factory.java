/*
 * Builds a WorkManagerProvider from an Android Context and a session id string, both read from
 * their providers each time get() runs; create() and the constructor only store the providers.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkManagerProvider_Factory implements Factory<WorkManagerProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<String> sessionIdProvider;

  public WorkManagerProvider_Factory(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public WorkManagerProvider get() {
    return newInstance(contextProvider.get(), sessionIdProvider.get());
  }

  public static WorkManagerProvider_Factory create(Provider<Context> contextProvider,
      Provider<String> sessionIdProvider) {
    return new WorkManagerProvider_Factory(contextProvider, sessionIdProvider);
  }

  /**
   * Construction path for callers that already hold the context and session id; get() goes through
   * it too, so both routes build the object in the same way.
   */
  public static WorkManagerProvider newInstance(Context context, String sessionId) {
    return new WorkManagerProvider(context, sessionId);
  }
}
