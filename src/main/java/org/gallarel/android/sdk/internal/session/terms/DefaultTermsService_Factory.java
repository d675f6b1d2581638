/*
 * Creates DefaultTermsService objects for Dagger. The constructor and create keep eight providers.
 * get() reads seven of them and passes the OkHttpClient provider through DoubleCheck.lazy, then
 * newInstance calls the service constructor with the values in the same order. Each get() call
 * makes a new service with its own Lazy wrapper, so the client is fetched at most once per
 * service, and only when that service first asks the Lazy for it.
 */
package org.gallarel.android.sdk.internal.session.terms;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.IdentityRegisterTask;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

/**
 * Builds DefaultTermsService from eight providers. The OkHttpClient dependency is the only one handed over
 * as a Lazy handle instead of a OkHttpClient value.
 */
public final class DefaultTermsService_Factory implements Factory<DefaultTermsService> {
  /**
   * In this class this provider is only read through DoubleCheck.lazy in get(), never with get() directly.
   */
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  /**
   * The service receives a ready TermsAPI here. The two TermsModule factories in this package
   * build a TermsAPI from the same kinds of inputs: an OkHttpClient Lazy and a RetrofitFactory.
   */
  public final Provider<TermsAPI> termsAPIProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public DefaultTermsService_Factory(Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    // Only providers are stored, so building this factory fetches nothing. No client, data source
    // or task is created until get() runs.
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.termsAPIProvider = termsAPIProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DefaultTermsService get() {
    // DoubleCheck.lazy adapts the OkHttpClient provider to the Lazy<OkHttpClient> that newInstance takes. The other seven
    // providers are read on every call, in constructor order.
    return newInstance(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), accountDataDataSourceProvider.get(), termsAPIProvider.get(), retrofitFactoryProvider.get(), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get(), updateUserAccountDataTaskProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order and
   * reading none of them.
   */
  public static DefaultTermsService_Factory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new DefaultTermsService_Factory(unauthenticatedOkHttpClientProvider, accountDataDataSourceProvider, termsAPIProvider, retrofitFactoryProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider, updateUserAccountDataTaskProvider, coroutineDispatchersProvider);
  }

  /**
   * get() goes through this method. Any other caller must wrap the client in a Lazy itself,
   * because a plain OkHttpClient does not fit the first parameter.
   */
  public static DefaultTermsService newInstance(Lazy<OkHttpClient> unauthenticatedOkHttpClient,
      AccountDataDataSource accountDataDataSource, TermsAPI termsAPI,
      RetrofitFactory retrofitFactory, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityRegisterTask identityRegisterTask,
      UpdateUserAccountDataTask updateUserAccountDataTask,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    // Arguments pass to the service constructor unchanged and in parameter order, and this method
    // does not check them for null.
    return new DefaultTermsService(unauthenticatedOkHttpClient, accountDataDataSource, termsAPI, retrofitFactory, getOpenIdTokenTask, identityRegisterTask, updateUserAccountDataTask, coroutineDispatchers);
  }
}
