package org.gallarel.android.sdk.internal.session;

import android.content.Context;
import android.content.res.Resources;

import com.zhuinden.monarchy.Monarchy;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.data.SessionParams;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.auth.SessionParamsStore;
import org.gallarel.android.sdk.internal.di.MatrixComponent;
import org.gallarel.android.sdk.internal.session.sync.SyncTokenStore;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;
import org.gallarel.olm.OlmManager;

/**
 * Session-scoped component: service accessors, the provider classes that fetch each
 * dependency from the matrix component, and the factory that builds the component.
 */
public final class DaggerSessionComponent implements SessionComponent {
  /**
   * Parent component. Every accessor and provider below asks it for the dependency again on each
   * call rather than keeping a copy.
   */
  public final MatrixComponent matrixComponent;

  /**
   * Public and non-final, so it can be assigned or replaced after construction. syncTokenStore()
   * reads it on each call.
   */
  public Provider<Monarchy> providesMonarchyProvider;

  @Override
  public SyncTokenStore syncTokenStore() {
    // A new SyncTokenStore is built on every call; nothing is cached in this component.
    // providesMonarchyProvider must be assigned before this runs, or the call throws
    // NullPointerException.
    return new SyncTokenStore(providesMonarchyProvider.get());
  }

  /**
   * Returns whatever matrixComponent.taskExecutor() returns at call time, passed through
   * Preconditions.checkNotNullFromComponent first. This is the same steps as the taskExecutor provider class below.
   */
  @Override
  public TaskExecutor taskExecutor() {
    TaskExecutor executor = matrixComponent.taskExecutor();
    Preconditions.checkNotNullFromComponent(executor);
    return executor;
  }

  /**
   * The only way to obtain a DaggerSessionComponent shown here. The private constructor means only
   * this outer class can create a Factory.
   */
  public static final class Factory implements SessionComponent.Factory {
    private Factory() {}

    /**
     * Both arguments go through Preconditions.checkNotNull before the component is constructed. Neither value
     * is stored in the factory.
     */
    @Override
    public SessionComponent create(MatrixComponent matrixComponent, SessionParams sessionParams) {
      Preconditions.checkNotNull(matrixComponent);
      Preconditions.checkNotNull(sessionParams);
      return new DaggerSessionComponent(matrixComponent, sessionParams);
    }
  }

  /**
   * Each nested provider holds one MatrixComponent and forwards get() to the matching accessor on
   * it. This lets session-scoped bindings depend on matrix-scoped objects. The value is read again
   * on every get(), so a provider never holds a result from an earlier call.
   */
  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_context implements Provider<Context> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_context(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    /**
     * Result is passed through Preconditions.checkNotNullFromComponent before being returned. Every provider below follows
     * the same steps except testInterceptor.
     */
    @Override
    public Context get() {
      Context context = matrixComponent.context();
      Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor
      implements Provider<TaskExecutor> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_taskExecutor(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public TaskExecutor get() {
      TaskExecutor executor = matrixComponent.taskExecutor();
      Preconditions.checkNotNullFromComponent(executor);
      return executor;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore
      implements Provider<SessionParamsStore> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_sessionParamsStore(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public SessionParamsStore get() {
      SessionParamsStore store = matrixComponent.sessionParamsStore();
      Preconditions.checkNotNullFromComponent(store);
      return store;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers
      implements Provider<MatrixCoroutineDispatchers> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_matrixCoroutineDispatchers(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public MatrixCoroutineDispatchers get() {
      MatrixCoroutineDispatchers dispatchers = matrixComponent.matrixCoroutineDispatchers();
      Preconditions.checkNotNullFromComponent(dispatchers);
      return dispatchers;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_moshi implements Provider<Moshi> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_moshi(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public Moshi get() {
      Moshi moshi = matrixComponent.moshi();
      Preconditions.checkNotNullFromComponent(moshi);
      return moshi;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient implements Provider<OkHttpClient> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_okHttpClient(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public OkHttpClient get() {
      OkHttpClient client = matrixComponent.okHttpClient();
      Preconditions.checkNotNullFromComponent(client);
      return client;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor
      implements Provider<TestInterceptor> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_testInterceptor(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Nullable
    @Override
    public TestInterceptor get() {
      return matrixComponent.testInterceptor();
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration
      implements Provider<MatrixConfiguration> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_matrixConfiguration(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public MatrixConfiguration get() {
      MatrixConfiguration configuration = matrixComponent.matrixConfiguration();
      Preconditions.checkNotNullFromComponent(configuration);
      return configuration;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_resources implements Provider<Resources> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_resources(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public Resources get() {
      Resources resources = matrixComponent.resources();
      Preconditions.checkNotNullFromComponent(resources);
      return resources;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager implements Provider<OlmManager> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_olmManager(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public OlmManager get() {
      OlmManager manager = matrixComponent.olmManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager
      implements Provider<SessionManager> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_sessionManager(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public SessionManager get() {
      SessionManager manager = matrixComponent.sessionManager();
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  /**
   * Exposes the matrix component's cacheDir() as a File provider.
   */
  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir implements Provider<File> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_cacheDir(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public File get() {
      File file = matrixComponent.cacheDir();
      Preconditions.checkNotNullFromComponent(file);
      return file;
    }
  }

  public static class org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver
      implements Provider<BackgroundDetectionObserver> {
    public final MatrixComponent matrixComponent;

    public org_gallarel_android_sdk_internal_di_MatrixComponent_backgroundDetectionObserver(MatrixComponent matrixComponent) {
      this.matrixComponent = matrixComponent;
    }

    @Override
    public BackgroundDetectionObserver get() {
      BackgroundDetectionObserver observer = matrixComponent.backgroundDetectionObserver();
      Preconditions.checkNotNullFromComponent(observer);
      return observer;
    }
  }
}
