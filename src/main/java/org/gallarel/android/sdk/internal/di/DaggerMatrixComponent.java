/*
 * Builds the SDK's object graph from one Context and one MatrixConfiguration. It hands out
 * services through the MatrixComponent interface and fills the fields of a Matrix instance.
 * Instances come only from the nested Factory, which rejects null arguments before initialize
 * builds the provider chain. Objects behind DoubleCheck providers are created once on first use
 * and shared for the life of the component. Everything built by the private helper methods is
 * created anew on every call, so two calls to authenticationService() return distinct objects.
 */
package org.gallarel.android.sdk.internal.di;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.Moshi;
import com.zhuinden.monarchy.Monarchy;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.Matrix;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.Matrix_MembersInjector;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.SessionManager_Factory;
import org.gallarel.android.sdk.internal.auth.AuthModule_ProvidesRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService;
import org.gallarel.android.sdk.internal.auth.DefaultHomeServerHistoryService;
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.auth.db.PendingSessionMapper;
import org.gallarel.android.sdk.internal.auth.db.RealmPendingSessionStore;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore_Factory;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper;
import org.gallarel.android.sdk.internal.auth.db.SessionParamsMapper_Factory;
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask;
import org.gallarel.android.sdk.internal.crypto.store.db.RealmCryptoStoreMigration;
import org.gallarel.android.sdk.internal.crypto.store.db.mapper.CrossSigningKeysMapper;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils;
import org.gallarel.android.sdk.internal.database.RealmKeysUtils_Factory;
import org.gallarel.android.sdk.internal.legacy.DefaultLegacySessionImporter;
import org.gallarel.android.sdk.internal.network.RetrofitFactory;
import org.gallarel.android.sdk.internal.network.TimeOutInterceptor_Factory;
import org.gallarel.android.sdk.internal.network.UserAgentHolder;
import org.gallarel.android.sdk.internal.network.UserAgentHolder_Factory;
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor;
import org.gallarel.android.sdk.internal.network.UserAgentInterceptor_Factory;
import org.gallarel.android.sdk.internal.raw.DefaultCleanRawCacheTask;
import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask;
import org.gallarel.android.sdk.internal.raw.DefaultRawService;
import org.gallarel.android.sdk.internal.raw.RawAPI;
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesMonarchyFactory;
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesRawAPIFactory;
import org.gallarel.android.sdk.internal.raw.RawModule_ProvidesRealmConfigurationFactory;
import org.gallarel.android.sdk.internal.session.TestInterceptor;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils_Factory;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.task.TaskExecutor_Factory;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver_Factory;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.gallarel.olm.OlmManager;

public final class DaggerMatrixComponent implements MatrixComponent {
  /**
   * Set in the constructor before initialize runs, because initialize wraps these fields, not its
   * parameters, in InstanceFactory providers.
   */
  public final MatrixConfiguration matrixConfiguration;

  public final Context context;

  /**
   * Provider fields are assigned only in initialize and stay null until it has run.
   */
  public Provider<MatrixCoroutineDispatchers> providesMatrixCoroutineDispatchersProvider;

  public Provider<MatrixConfiguration> matrixConfigurationProvider;

  public Provider<Context> contextProvider;

  public Provider<UserAgentHolder> userAgentHolderProvider;

  public Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public Provider<OkHttpClient> providesOkHttpClientProvider;

  /**
   * Wraps this component itself so SessionManager can receive it; get() hands back this same
   * instance, never a new component.
   */
  public Provider<MatrixComponent> matrixComponentProvider;

  public Provider<SessionParamsMapper> sessionParamsMapperProvider;

  public Provider<SecretStoringUtils> secretStoringUtilsProvider;

  public Provider<RealmKeysUtils> realmKeysUtilsProvider;

  /**
   * Auth database configuration; it is not wrapped in DoubleCheck, so each get() asks the auth
   * module again.
   */
  public Provider<RealmConfiguration> providesRealmConfigurationProvider;

  public Provider<RealmSessionParamsStore> realmSessionParamsStoreProvider;

  public Provider<SessionManager> sessionManagerProvider;

  public Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Configuration behind globalDatabaseMonarchy; it is cached, so every Monarchy built from it
   * shares one RealmConfiguration.
   */
  public Provider<RealmConfiguration> providesRealmConfigurationProvider2;

  public Provider<OlmManager> providesOlmManagerProvider;

  public Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  /**
   * Private, so instances come only from Factory.create, which null-checks both arguments first.
   */
  private DaggerMatrixComponent(Context contextParam, MatrixConfiguration matrixConfigurationParam) {
    this.context = contextParam;
    this.matrixConfiguration = matrixConfigurationParam;
    initialize(contextParam, matrixConfigurationParam);

  }

  public static MatrixComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds providers in dependency order: each factory receives providers assigned above it, so
   * moving a line above one of its inputs would pass null. DoubleCheck.provider makes an object a
   * per-component singleton, while bare factories such as userAgentInterceptorProvider or
   * realmKeysUtilsProvider yield a fresh object on each get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam,
      final MatrixConfiguration matrixConfigurationParam) {
    this.providesMatrixCoroutineDispatchersProvider = DoubleCheck.provider(MatrixModule_ProvidesMatrixCoroutineDispatchersFactory.create());
    this.matrixConfigurationProvider = InstanceFactory.create(matrixConfiguration);
    this.contextProvider = InstanceFactory.create(context);
    this.userAgentHolderProvider = DoubleCheck.provider(UserAgentHolder_Factory.create(contextProvider, matrixConfigurationProvider));
    this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(userAgentHolderProvider);
    // The OkHttp client is cached, so every task that takes it, directly or through
    // DoubleCheck.lazy, shares one client and its interceptors.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(matrixConfigurationProvider, NetworkModule_ProvidesStethoInterceptorFactory.create(), TimeOutInterceptor_Factory.create(), userAgentInterceptorProvider, NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(), NetworkModule_ProvidesCurlLoggingInterceptorFactory.create()));
    this.matrixComponentProvider = InstanceFactory.create(this);
    this.sessionParamsMapperProvider = SessionParamsMapper_Factory.create(NetworkModule_ProvidesMoshiFactory.create());
    this.secretStoringUtilsProvider = SecretStoringUtils_Factory.create(contextProvider);
    this.realmKeysUtilsProvider = RealmKeysUtils_Factory.create(contextProvider, secretStoringUtilsProvider);
    this.providesRealmConfigurationProvider = AuthModule_ProvidesRealmConfigurationFactory.create(contextProvider, realmKeysUtilsProvider);
    this.realmSessionParamsStoreProvider = RealmSessionParamsStore_Factory.create(sessionParamsMapperProvider, providesRealmConfigurationProvider);
    // The raw Provider cast makes the argument fit the factory's parameter type whatever its type
    // argument; the unchecked warning it raises is covered by the method's annotation.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(matrixComponentProvider, (Provider) realmSessionParamsStoreProvider));
    this.taskExecutorProvider = DoubleCheck.provider(TaskExecutor_Factory.create(providesMatrixCoroutineDispatchersProvider));
    this.providesRealmConfigurationProvider2 = DoubleCheck.provider(RawModule_ProvidesRealmConfigurationFactory.create(realmKeysUtilsProvider));
    this.providesOlmManagerProvider = DoubleCheck.provider(MatrixModule_ProvidesOlmManagerFactory.create());
    this.backgroundDetectionObserverProvider = DoubleCheck.provider(BackgroundDetectionObserver_Factory.create());
  }

  @Override
  public MatrixConfiguration matrixConfiguration() {
    return matrixConfiguration;
  }

  @Override
  public Context context() {
    return context;
  }

  /**
   * Creates a new RealmKeysUtils with a new SecretStoringUtils on each call, bypassing
   * realmKeysUtilsProvider.
   */
  private RealmKeysUtils realmKeysUtils() {
    return new RealmKeysUtils(context, secretStoringUtils());
  }

  private CrossSigningKeysMapper crossSigningKeysMapper() {
    return new CrossSigningKeysMapper(NetworkModule_ProvidesMoshiFactory.providesMoshi());
  }

  private RealmCryptoStoreMigration realmCryptoStoreMigration() {
    return new RealmCryptoStoreMigration(crossSigningKeysMapper());
  }

  private SessionParamsMapper sessionParamsMapper() {
    return new SessionParamsMapper(NetworkModule_ProvidesMoshiFactory.providesMoshi());
  }

  /**
   * Fresh store per call. authDatabaseRealmConfiguration also builds new RealmKeysUtils, so one
   * call constructs the mapper, keys utils, secret utils and configuration anew.
   */
  private RealmSessionParamsStore realmSessionParamsStore() {
    return new RealmSessionParamsStore(sessionParamsMapper(), authDatabaseRealmConfiguration());
  }

  /**
   * Called only from injectMatrix; its params store, migration and keys utils are its own and are
   * shared with no other service.
   */
  private DefaultLegacySessionImporter defaultLegacySessionImporter() {
    return new DefaultLegacySessionImporter(context, realmSessionParamsStore(), realmCryptoStoreMigration(), realmKeysUtils());
  }

  private PendingSessionMapper pendingSessionMapper() {
    return new PendingSessionMapper(NetworkModule_ProvidesMoshiFactory.providesMoshi());
  }

  private RealmConfiguration authDatabaseRealmConfiguration() {
    return AuthModule_ProvidesRealmConfigurationFactory.providesRealmConfiguration(context, realmKeysUtils());
  }

  private RealmPendingSessionStore realmPendingSessionStore() {
    return new RealmPendingSessionStore(pendingSessionMapper(), authDatabaseRealmConfiguration());
  }

  private DefaultCleanRawCacheTask defaultCleanRawCacheTask() {
    return new DefaultCleanRawCacheTask(globalDatabaseMonarchy());
  }

  /**
   * DoubleCheck.lazy defers fetching the OkHttp client until the task first asks for it. The
   * underlying provider is cached, so that is the same client every other service uses.
   */
  private DefaultDirectLoginTask defaultDirectLoginTask() {
    return new DefaultDirectLoginTask(DoubleCheck.lazy(providesOkHttpClientProvider), retrofitFactory(), defaultSessionCreator());
  }

  private DefaultGetWellknownTask defaultGetWellknownTask() {
    return new DefaultGetWellknownTask(DoubleCheck.lazy(providesOkHttpClientProvider), retrofitFactory());
  }

  private DefaultHomeServerHistoryService defaultHomeServerHistoryService() {
    return new DefaultHomeServerHistoryService(globalDatabaseMonarchy());
  }

  /**
   * The session manager comes from the cached provider and is shared with the authentication
   * service, while both stores are new instances.
   */
  private DefaultSessionCreator defaultSessionCreator() {
    return new DefaultSessionCreator(realmSessionParamsStore(), sessionManagerProvider.get(), realmPendingSessionStore());
  }

  private RetrofitFactory retrofitFactory() {
    return new RetrofitFactory(NetworkModule_ProvidesMoshiFactory.providesMoshi());
  }

  /**
   * Each call wraps the cached raw Realm configuration in a new Monarchy. defaultRawService()
   * therefore builds two Monarchy objects over one configuration, one for the URL task and one for
   * the cache-cleaning task.
   */
  private Monarchy globalDatabaseMonarchy() {
    return RawModule_ProvidesMonarchyFactory.providesMonarchy(providesRealmConfigurationProvider2.get());
  }

  private RawAPI rawAPI() {
    return RawModule_ProvidesRawAPIFactory.providesRawAPI(DoubleCheck.lazy(providesOkHttpClientProvider), retrofitFactory());
  }

  private DefaultGetUrlTask defaultGetUrlTask() {
    return new DefaultGetUrlTask(rawAPI(), globalDatabaseMonarchy());
  }

  private DefaultRawService defaultRawService() {
    return new DefaultRawService(defaultGetUrlTask(), defaultCleanRawCacheTask());
  }

  private SecretStoringUtils secretStoringUtils() {
    return new SecretStoringUtils(context);
  }

  /**
   * Mixes lifetimes: the dispatchers, session manager and task executor are component singletons,
   * while the stores and tasks are built for this instance alone. defaultSessionCreator runs twice
   * here, once directly and once inside defaultDirectLoginTask, giving two separate creators.
   * retrofitFactory runs three times: directly, inside defaultGetWellknownTask and inside
   * defaultDirectLoginTask.
   */
  private DefaultAuthenticationService defaultAuthenticationService() {
    return new DefaultAuthenticationService(DoubleCheck.lazy(providesOkHttpClientProvider), retrofitFactory(), providesMatrixCoroutineDispatchersProvider.get(), realmSessionParamsStore(), sessionManagerProvider.get(), defaultSessionCreator(), realmPendingSessionStore(), defaultGetWellknownTask(), defaultDirectLoginTask(), taskExecutorProvider.get());
  }

  @Override
  public MatrixCoroutineDispatchers matrixCoroutineDispatchers() {
    return providesMatrixCoroutineDispatchersProvider.get();
  }

  @Override
  public void inject(Matrix matrix) {
    injectMatrix(matrix);
  }

  /**
   * Not cached: each call asks the module for the cache directory again.
   */
  @Override
  public File cacheDir() {
    return MatrixModule_ProvidesCacheDirFactory.providesCacheDir(context);
  }

  @Override
  public OkHttpClient okHttpClient() {
    return providesOkHttpClientProvider.get();
  }

  @Override
  public Moshi moshi() {
    return NetworkModule_ProvidesMoshiFactory.providesMoshi();
  }

  @Override
  public TestInterceptor testInterceptor() {
    NoOpTestModule module = NoOpTestModule.INSTANCE;
    return NoOpTestModule.providesTestInterceptor();
  }

  @Override
  public AuthenticationService authenticationService() {
    // Returns a new service graph on every call, so a caller that needs one shared instance must
    // keep the result.
    return defaultAuthenticationService();
  }

  @Override
  public RawService rawService() {
    return defaultRawService();
  }

  @Override
  public Resources resources() {
    return MatrixModule_ProvidesResourcesFactory.providesResources(context);
  }

  /**
   * Fresh store per call, separate from the one SessionManager received through
   * realmSessionParamsStoreProvider.
   */
  @Override
  public SessionParamsStore sessionParamsStore() {
    return realmSessionParamsStore();
  }

  @Override
  public SessionManager sessionManager() {
    return sessionManagerProvider.get();
  }

  @Override
  public OlmManager olmManager() {
    return providesOlmManagerProvider.get();
  }

  @Override
  public TaskExecutor taskExecutor() {
    return taskExecutorProvider.get();
  }

  @Override
  public BackgroundDetectionObserver backgroundDetectionObserver() {
    return backgroundDetectionObserverProvider.get();
  }

  @Override
  public HomeServerHistoryService homeServerHistoryService() {
    return defaultHomeServerHistoryService();
  }

  /**
   * The user agent holder, background observer, Olm manager and session manager are the
   * component's shared singletons. The legacy importer and the authentication, raw and home server
   * history services are built here for this Matrix. Injecting a second Matrix gives it new copies
   * of those four but the same singletons.
   */
  private Matrix injectMatrix(Matrix instance) {
    Matrix_MembersInjector.injectLegacySessionImporter(instance, defaultLegacySessionImporter());
    Matrix_MembersInjector.injectAuthenticationService(instance, defaultAuthenticationService());
    Matrix_MembersInjector.injectRawService(instance, defaultRawService());
    Matrix_MembersInjector.injectUserAgentHolder(instance, userAgentHolderProvider.get());
    Matrix_MembersInjector.injectBackgroundDetectionObserver(instance, backgroundDetectionObserverProvider.get());
    Matrix_MembersInjector.injectOlmManager(instance, providesOlmManagerProvider.get());
    Matrix_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    Matrix_MembersInjector.injectHomeServerHistoryService(instance, defaultHomeServerHistoryService());
    return instance;
  }

  /**
   * Reached through the static factory(). Each create call builds a new, independent component, so
   * its singletons are per component, not global.
   */
  public static final class Factory implements MatrixComponent.Factory {
    private Factory() {}

    @Override
    public MatrixComponent create(Context context, MatrixConfiguration configuration) {
      // Throws NullPointerException at once, so the constructor and initialize never receive null
      // inputs.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(configuration);
      return new DaggerMatrixComponent(context, configuration);
    }
  }
}
