/*
 * Builds FileUploader objects from five providers: an OkHttp client, a global error receiver, an
 * Android Context, a content URL resolver and a Moshi instance. get resolves each provider once
 * per call and passes the values to newInstance, which calls the FileUploader constructor. create
 * only wraps the providers, so nothing is resolved before the first get.
 */
package org.gallarel.android.sdk.internal.session.content;

import android.content.Context;

import dagger.internal.Factory;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.gallarel.android.sdk.api.session.content.ContentUrlResolver;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;

public final class FileUploader_Factory implements Factory<FileUploader> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ContentUrlResolver> contentUrlResolverProvider;

  public final Provider<Moshi> moshiProvider;

  public FileUploader_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Context> contextProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.contextProvider = contextProvider;
    this.contentUrlResolverProvider = contentUrlResolverProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FileUploader get() {
    // Providers are asked left to right in argument order; if one throws, the later ones are not
    // called and no FileUploader is built.
    return newInstance(okHttpClientProvider.get(), globalErrorReceiverProvider.get(), contextProvider.get(), contentUrlResolverProvider.get(), moshiProvider.get());
  }

  public static FileUploader_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider, Provider<Context> contextProvider,
      Provider<ContentUrlResolver> contentUrlResolverProvider, Provider<Moshi> moshiProvider) {
    return new FileUploader_Factory(okHttpClientProvider, globalErrorReceiverProvider, contextProvider, contentUrlResolverProvider, moshiProvider);
  }

  /**
   * All five parameters have distinct types, so a mismatch with the order of the FileUploader
   * constructor shows up as a compile error rather than a wrong value.
   */
  public static FileUploader newInstance(OkHttpClient okHttpClient,
      GlobalErrorReceiver globalErrorReceiver, Context context,
      ContentUrlResolver contentUrlResolver, Moshi moshi) {
    return new FileUploader(okHttpClient, globalErrorReceiver, context, contentUrlResolver, moshi);
  }
}
