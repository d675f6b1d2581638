/*
 * Builds DefaultAuthenticationService instances from ten dependency providers covering HTTP,
 * Retrofit, coroutine dispatchers, session parameter and pending session storage, session
 * management and creation, well-known lookup, direct login and task execution. create only stores
 * the providers, and nothing is resolved until get runs. get then resolves nine of them at once
 * and passes the OkHttpClient one as a Lazy, so the client is built only when the service first
 * asks for it. newInstance takes the same ten values in the same order and calls the constructor,
 * for callers that do not use providers.
 */
package org.gallarel.android.sdk.internal.auth;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.login.DirectLoginTask;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

/**
 * Each get call constructs a new service; whether its dependencies are shared between services
 * depends on how each Provider is scoped.
 */
public final class DefaultAuthenticationService_Factory implements Factory<DefaultAuthenticationService> {
    /**
     * Never read through get here; get wraps it with DoubleCheck.lazy instead.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<RetrofitFactory> retrofitFactoryProvider;
    public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<SessionParamsStore> sessionParamsStoreProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SessionCreator> sessionCreatorProvider;
    public final Provider<PendingSessionStore> pendingSessionStoreProvider;
    public final Provider<GetWellknownTask> getWellknownTaskProvider;
    public final Provider<DirectLoginTask> directLoginTaskProvider;
    public final Provider<TaskExecutor> taskExecutorProvider;


    /**
     * create, this constructor, newInstance and the DefaultAuthenticationService constructor all
     * list the ten dependencies in the same sequence, and the arguments are positional, so
     * reordering one list without the others breaks the call chain.
     */
    public DefaultAuthenticationService_Factory(Provider<OkHttpClient> okHttpClientProvider,
                                                Provider<RetrofitFactory> retrofitFactoryProvider,
                                                Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
                                                Provider<SessionParamsStore> sessionParamsStoreProvider,
                                                Provider<SessionManager> sessionManagerProvider,
                                                Provider<SessionCreator> sessionCreatorProvider,
                                                Provider<PendingSessionStore> pendingSessionStoreProvider,
                                                Provider<GetWellknownTask> getWellknownTaskProvider,
                                                Provider<DirectLoginTask> directLoginTaskProvider,
                                                Provider<TaskExecutor> taskExecutorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitFactoryProvider = retrofitFactoryProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.sessionParamsStoreProvider = sessionParamsStoreProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.sessionCreatorProvider = sessionCreatorProvider;
        this.pendingSessionStoreProvider = pendingSessionStoreProvider;
        this.getWellknownTaskProvider = getWellknownTaskProvider;
        this.directLoginTaskProvider = directLoginTaskProvider;
        this.taskExecutorProvider = taskExecutorProvider;
    }

    /**
     * Only stores the providers and performs no lookups, so it can be called before any provider
     * is able to supply a value.
     */
    public static DefaultAuthenticationService_Factory create(Provider<OkHttpClient> okHttpClientProvider,
                                                              Provider<RetrofitFactory> retrofitFactoryProvider,
                                                              Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
                                                              Provider<SessionParamsStore> sessionParamsStoreProvider,
                                                              Provider<SessionManager> sessionManagerProvider,
                                                              Provider<SessionCreator> sessionCreatorProvider,
                                                              Provider<PendingSessionStore> pendingSessionStoreProvider,
                                                              Provider<GetWellknownTask> getWellknownTaskProvider,
                                                              Provider<DirectLoginTask> directLoginTaskProvider,
                                                              Provider<TaskExecutor> taskExecutorProvider) {
        return new DefaultAuthenticationService_Factory(okHttpClientProvider, retrofitFactoryProvider, coroutineDispatchersProvider, sessionParamsStoreProvider, sessionManagerProvider, sessionCreatorProvider, pendingSessionStoreProvider, getWellknownTaskProvider, directLoginTaskProvider, taskExecutorProvider);
    }

    /**
     * The first parameter is a Lazy rather than a plain OkHttpClient, so a caller building the
     * service by hand must wrap its client, for example with DoubleCheck.lazy on a provider.
     */
    public static DefaultAuthenticationService newInstance(Lazy<OkHttpClient> okHttpClient,
                                                           RetrofitFactory retrofitFactory,
                                                           MatrixCoroutineDispatchers coroutineDispatchers,
                                                           SessionParamsStore sessionParamsStore,
                                                           SessionManager sessionManager,
                                                           SessionCreator sessionCreator,
                                                           PendingSessionStore pendingSessionStore,
                                                           GetWellknownTask getWellknownTask,
                                                           DirectLoginTask directLoginTask,
                                                           TaskExecutor taskExecutor) {
        return new DefaultAuthenticationService(okHttpClient, retrofitFactory, coroutineDispatchers, sessionParamsStore, sessionManager, sessionCreator, pendingSessionStore, getWellknownTask, directLoginTask, taskExecutor);
    }

    @Override
    public DefaultAuthenticationService get() {
        // DoubleCheck.lazy wraps the provider so that the first get on the returned Lazy calls
        // okHttpClientProvider.get and later calls reuse that same client; the other nine
        // providers are each read once, left to right, before the constructor runs.
        return newInstance(DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), sessionParamsStoreProvider.get(), sessionManagerProvider.get(), sessionCreatorProvider.get(), pendingSessionStoreProvider.get(), getWellknownTaskProvider.get(), directLoginTaskProvider.get(), taskExecutorProvider.get());
    }
}
