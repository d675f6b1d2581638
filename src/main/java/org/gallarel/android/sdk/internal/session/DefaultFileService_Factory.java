/*
 * Builds DefaultFileService objects from six dependencies held as providers. The constructor and
 * create() only store the providers. get() calls each provider once, in field order, and hands the
 * results to newInstance(), which runs the DefaultFileService constructor. newInstance() can also
 * be called directly with values already in hand, skipping the providers. The factory holds only
 * the providers, so every get() returns a new service object.
 */
package org.gallarel.android.sdk.internal.session;

import android.content.Context;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.task.TaskExecutor;
import org.gallarel.android.sdk.internal.util.MatrixCoroutineDispatchers;

public final class DefaultFileService_Factory implements Factory<DefaultFileService> {
  /**
   * get() calls this provider first, because Java evaluates arguments left to right. If it throws,
   * none of the later providers is called.
   */
  public final Provider<Context> contextProvider;

  /**
   * The only File dependency. It reaches the second constructor parameter by its position in the
   * argument lists.
   */
  public final Provider<File> sessionCacheDirectoryProvider;

  public final Provider<ContentUrlResolver> contentUrlResolverProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<TaskExecutor> taskExecutorProvider;

  /**
   * Only copies references. No provider is called here, so building the factory resolves nothing.
   */
  public DefaultFileService_Factory(
      Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    this.contextProvider = contextProvider;
    this.sessionCacheDirectoryProvider = sessionCacheDirectoryProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  @Override
  public DefaultFileService get() {
    return newInstance(
        contextProvider.get(),
        sessionCacheDirectoryProvider.get(),
        contentUrlResolverProvider.get(),
        okHttpClientProvider.get(),
        coroutineDispatchersProvider.get(),
        taskExecutorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. It calls no provider.
   */
  public static DefaultFileService_Factory create(
      Provider<Context> contextProvider,
      Provider<File> sessionCacheDirectoryProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<TaskExecutor> taskExecutorProvider) {
    return new DefaultFileService_Factory(
        contextProvider,
        sessionCacheDirectoryProvider,
        contentUrlResolverProvider,
        okHttpClientProvider,
        coroutineDispatchersProvider,
        taskExecutorProvider);
  }

  /**
   * Adds no caching. Each call constructs a fresh DefaultFileService from exactly the values
   * given.
   */
  public static DefaultFileService newInstance(
      Context context,
      File sessionCacheDirectory,
      ContentUrlResolver contentUrlResolver,
      OkHttpClient okHttpClient,
      MatrixCoroutineDispatchers coroutineDispatchers,
      TaskExecutor taskExecutor) {
    return new DefaultFileService(
        context,
        sessionCacheDirectory,
        contentUrlResolver,
        okHttpClient,
        coroutineDispatchers,
        taskExecutor);
  }
}
