/*
 * Builds DefaultEnsureIdentityTokenTask instances for Dagger from five providers. get() resolves
 * four dependencies at once but wraps the OkHttpClient provider in DoubleCheck.lazy. The task
 * therefore receives a Lazy<OkHttpClient>, and the client is obtained only when that Lazy is first
 * read. create() only stores the providers, while newInstance calls the task constructor with
 * values already in hand.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;

public final class DefaultEnsureIdentityTokenTask_Factory implements Factory<DefaultEnsureIdentityTokenTask> {
  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Kept as a Provider rather than as a value because get() turns it into a Lazy. The client is
   * not requested while the factory or the task is being built.
   */
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public DefaultEnsureIdentityTokenTask_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
  }

  @Override
  public DefaultEnsureIdentityTokenTask get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and then returns the
    // same client on later reads. A new Lazy is made for each task, so two tasks share a client
    // only if the provider itself returns a shared one.
    return newInstance(identityStoreProvider.get(), retrofitFactoryProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get());
  }

  public static DefaultEnsureIdentityTokenTask_Factory create(
      Provider<IdentityStore> identityStoreProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider) {
    return new DefaultEnsureIdentityTokenTask_Factory(identityStoreProvider, retrofitFactoryProvider, unauthenticatedOkHttpClientProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider);
  }

  public static DefaultEnsureIdentityTokenTask newInstance(IdentityStore identityStore,
      RetrofitFactory retrofitFactory, Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      GetOpenIdTokenTask getOpenIdTokenTask, IdentityRegisterTask identityRegisterTask) {
    return new DefaultEnsureIdentityTokenTask(identityStore, retrofitFactory, unauthenticatedOkHttpClient, getOpenIdTokenTask, identityRegisterTask);
  }
}
