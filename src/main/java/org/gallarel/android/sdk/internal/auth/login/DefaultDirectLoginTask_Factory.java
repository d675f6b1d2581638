/*
 * Builds DefaultDirectLoginTask instances for Dagger from three providers, handing the
 * OkHttpClient over as a Lazy so the client is fetched only when the task first asks for it. get()
 * resolves the retrofit factory and the session creator eagerly on each call. create() and
 * newInstance() let callers build the factory or the task without going through get().
 */
package org.gallarel.android.sdk.internal.auth.login;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.auth.SessionCreator;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;

public final class DefaultDirectLoginTask_Factory implements Factory<DefaultDirectLoginTask> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<SessionCreator> sessionCreatorProvider;

  public DefaultDirectLoginTask_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<SessionCreator> sessionCreatorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.sessionCreatorProvider = sessionCreatorProvider;
  }

  @Override
  public DefaultDirectLoginTask get() {
    // DoubleCheck.lazy wraps the provider so that the first Lazy.get() calls okHttpClientProvider
    // once and later calls return that same client. Each get() on this factory makes a new Lazy
    // and a new task.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), sessionCreatorProvider.get());
  }

  public static DefaultDirectLoginTask_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<SessionCreator> sessionCreatorProvider) {
    return new DefaultDirectLoginTask_Factory(okHttpClientProvider, retrofitFactoryProvider, sessionCreatorProvider);
  }

  public static DefaultDirectLoginTask newInstance(Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, SessionCreator sessionCreator) {
    return new DefaultDirectLoginTask(okHttpClient, retrofitFactory, sessionCreator);
  }
}
