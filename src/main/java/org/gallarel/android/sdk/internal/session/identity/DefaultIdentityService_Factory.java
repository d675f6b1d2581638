/*
 * Builds DefaultIdentityService objects for the dependency-injection graph from twenty-one
 * providers held in final fields. The constructor and create only store those providers, and
 * nothing is resolved until get runs. get pulls one value from each provider in the fixed
 * parameter order and hands them to newInstance, which calls the DefaultIdentityService
 * constructor with the same arguments in the same order. The two OkHttpClient inputs differ from
 * the rest: they are wrapped as Lazy values, so their providers are consulted only when the
 * service first asks for a client. newInstance can also be called directly with ready-made
 * dependencies.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.Lazy;
import dagger.internal.Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;
import org.gallarel.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.gallarel.android.sdk.internal.session.profile.BindThreePidsTask;
import org.gallarel.android.sdk.internal.session.profile.UnbindThreePidsTask;
import org.gallarel.android.sdk.internal.session.user.accountdata.AccountDataDataSource;
import org.gallarel.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can use this object wherever a
 * Provider of DefaultIdentityService is expected; all fields are final, so the factory never
 * changes after construction.
 */
public final class DefaultIdentityService_Factory implements Factory<DefaultIdentityService> {
  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  public final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public final Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider;

  public final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  public final Provider<IdentityPingTask> identityPingTaskProvider;

  public final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  public final Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider;

  /**
   * Supplies the client passed to the service as the unauthenticated one. It shares its type with
   * okHttpClientProvider below, so only argument position tells the two apart, and swapping them
   * in a call still compiles.
   */
  public final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * Supplies the second OkHttpClient; like the one above, it reaches the service only through a
   * Lazy wrapper built in get.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  public final Provider<BindThreePidsTask> bindThreePidsTaskProvider;

  public final Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider;

  public final Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider;

  /**
   * Holds a Provider<IdentityApiProvider>, despite the name lacking the usual Provider suffix, so
   * identityApiProvider.get() yields an IdentityApiProvider.
   */
  public final Provider<IdentityApiProvider> identityApiProvider;

  public final Provider<AccountDataDataSource> accountDataDataSourceProvider;

  public final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  public final Provider<SessionParams> sessionParamsProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Stores the providers without calling any of them and without null checks, so a missing
   * dependency surfaces only when get dereferences it.
   */
  public DefaultIdentityService_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<SessionParams> sessionParamsProvider, Provider<TaskExecutor> taskExecutorProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityBulkLookupTaskProvider = identityBulkLookupTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.identityPingTaskProvider = identityPingTaskProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.identityRequestTokenForBindingTaskProvider = identityRequestTokenForBindingTaskProvider;
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.bindThreePidsTaskProvider = bindThreePidsTaskProvider;
    this.submitTokenForBindingTaskProvider = submitTokenForBindingTaskProvider;
    this.unbindThreePidsTaskProvider = unbindThreePidsTaskProvider;
    this.identityApiProvider = identityApiProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.sessionParamsProvider = sessionParamsProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultIdentityService get() {
    // Calls each provider's get in parameter order on every invocation, so whether a service
    // receives fresh or shared dependencies depends on how each provider is scoped.
    // DoubleCheck.lazy wraps the two client providers in Lazy objects that call the provider at
    // most once, on the first Lazy.get, and cache the result thread-safely. A new wrapper is made
    // per invocation, so two calls to get yield two services, each with its own pair of Lazy
    // wrappers and its own cache.
    return newInstance(identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), getOpenIdTokenTaskProvider.get(), identityBulkLookupTaskProvider.get(), identityRegisterTaskProvider.get(), identityPingTaskProvider.get(), identityDisconnectTaskProvider.get(), identityRequestTokenForBindingTaskProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), updateUserAccountDataTaskProvider.get(), bindThreePidsTaskProvider.get(), submitTokenForBindingTaskProvider.get(), unbindThreePidsTaskProvider.get(), identityApiProvider.get(), accountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), sessionParamsProvider.get(), taskExecutorProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it returns a new factory on each call, with the
   * providers in the same order as the constructor.
   */
  public static DefaultIdentityService_Factory create(
      Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<SessionParams> sessionParamsProvider, Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultIdentityService_Factory(identityStoreProvider, ensureIdentityTokenTaskProvider, getOpenIdTokenTaskProvider, identityBulkLookupTaskProvider, identityRegisterTaskProvider, identityPingTaskProvider, identityDisconnectTaskProvider, identityRequestTokenForBindingTaskProvider, unauthenticatedOkHttpClientProvider, okHttpClientProvider, retrofitFactoryProvider, coroutineDispatchersProvider, updateUserAccountDataTaskProvider, bindThreePidsTaskProvider, submitTokenForBindingTaskProvider, unbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, homeServerCapabilitiesServiceProvider, sessionParamsProvider, taskExecutorProvider);
  }

  /**
   * Builds a service from values that are already resolved, skipping the providers. Callers must
   * pass the two clients as Lazy, for example DoubleCheck.lazy(provider) as get does, and must
   * keep the unauthenticated client before the other one.
   */
  public static DefaultIdentityService newInstance(IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityBulkLookupTask identityBulkLookupTask, IdentityRegisterTask identityRegisterTask,
      IdentityPingTask identityPingTask, IdentityDisconnectTask identityDisconnectTask,
      IdentityRequestTokenForBindingTask identityRequestTokenForBindingTask,
      Lazy<OkHttpClient> unauthenticatedOkHttpClient, Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, MatrixCoroutineDispatchers coroutineDispatchers,
      UpdateUserAccountDataTask updateUserAccountDataTask, BindThreePidsTask bindThreePidsTask,
      IdentitySubmitTokenForBindingTask submitTokenForBindingTask,
      UnbindThreePidsTask unbindThreePidsTask, IdentityApiProvider identityApiProvider,
      AccountDataDataSource accountDataDataSource,
      HomeServerCapabilitiesService homeServerCapabilitiesService, SessionParams sessionParams,
      TaskExecutor taskExecutor) {
    // Passes every argument through unchanged and in the same order; no value is checked here.
    return new DefaultIdentityService(identityStore, ensureIdentityTokenTask, getOpenIdTokenTask, identityBulkLookupTask, identityRegisterTask, identityPingTask, identityDisconnectTask, identityRequestTokenForBindingTask, unauthenticatedOkHttpClient, okHttpClient, retrofitFactory, coroutineDispatchers, updateUserAccountDataTask, bindThreePidsTask, submitTokenForBindingTask, unbindThreePidsTask, identityApiProvider, accountDataDataSource, homeServerCapabilitiesService, sessionParams, taskExecutor);
  }
}
