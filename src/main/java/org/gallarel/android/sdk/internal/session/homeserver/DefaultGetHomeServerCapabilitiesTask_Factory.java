/*
 * Builds DefaultGetHomeServerCapabilitiesTask instances for Dagger from eight providers held in
 * fields. Each call to get() asks every provider for a value, in constructor order, and passes the
 * values to newInstance, which calls the task constructor directly. The factory caches no task, so
 * whether dependencies are shared depends only on what each provider returns. create() is the
 * static entry point that stores the providers without resolving them, and newInstance can be
 * called on its own when the dependencies are already at hand.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import com.zhuinden.monarchy.Monarchy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerConfigExtractor;
import org.gallarel.android.sdk.internal.session.media.MediaAPI;
import org.gallarel.android.sdk.internal.wellknown.GetWellknownTask;

public final class DefaultGetHomeServerCapabilitiesTask_Factory implements Factory<DefaultGetHomeServerCapabilitiesTask> {
  public final Provider<CapabilitiesAPI> capabilitiesAPIProvider;

  public final Provider<MediaAPI> mediaAPIProvider;

  public final Provider<Monarchy> monarchyProvider;

  public final Provider<GlobalErrorReceiver> globalErrorReceiverProvider;

  public final Provider<GetWellknownTask> getWellknownTaskProvider;

  public final Provider<IntegrationManagerConfigExtractor> configExtractorProvider;

  public final Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider;

  /**
   * A bare String provider; its value is read once per get() call and handed to the task as
   * userId.
   */
  public final Provider<String> userIdProvider;

  public DefaultGetHomeServerCapabilitiesTask_Factory(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider) {
    this.capabilitiesAPIProvider = capabilitiesAPIProvider;
    this.mediaAPIProvider = mediaAPIProvider;
    this.monarchyProvider = monarchyProvider;
    this.globalErrorReceiverProvider = globalErrorReceiverProvider;
    this.getWellknownTaskProvider = getWellknownTaskProvider;
    this.configExtractorProvider = configExtractorProvider;
    this.homeServerConnectionConfigProvider = homeServerConnectionConfigProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DefaultGetHomeServerCapabilitiesTask get() {
    // All eight providers are read again on every call. Two get() calls can therefore yield tasks
    // with different dependency instances wherever a provider is unscoped.
    return newInstance(
        capabilitiesAPIProvider.get(),
        mediaAPIProvider.get(),
        monarchyProvider.get(),
        globalErrorReceiverProvider.get(),
        getWellknownTaskProvider.get(),
        configExtractorProvider.get(),
        homeServerConnectionConfigProvider.get(),
        userIdProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only keeps the providers, so no dependency is
   * resolved until get() runs.
   */
  public static DefaultGetHomeServerCapabilitiesTask_Factory create(
      Provider<CapabilitiesAPI> capabilitiesAPIProvider,
      Provider<MediaAPI> mediaAPIProvider, Provider<Monarchy> monarchyProvider,
      Provider<GlobalErrorReceiver> globalErrorReceiverProvider,
      Provider<GetWellknownTask> getWellknownTaskProvider,
      Provider<IntegrationManagerConfigExtractor> configExtractorProvider,
      Provider<HomeServerConnectionConfig> homeServerConnectionConfigProvider,
      Provider<String> userIdProvider) {
    return new DefaultGetHomeServerCapabilitiesTask_Factory(capabilitiesAPIProvider, mediaAPIProvider, monarchyProvider, globalErrorReceiverProvider, getWellknownTaskProvider, configExtractorProvider, homeServerConnectionConfigProvider, userIdProvider);
  }

  /**
   * Calls the task constructor with values that are already resolved, which lets callers bypass
   * the providers. The argument order must stay aligned with the task constructor's parameters.
   */
  public static DefaultGetHomeServerCapabilitiesTask newInstance(CapabilitiesAPI capabilitiesAPI,
      MediaAPI mediaAPI, Monarchy monarchy, GlobalErrorReceiver globalErrorReceiver,
      GetWellknownTask getWellknownTask, IntegrationManagerConfigExtractor configExtractor,
      HomeServerConnectionConfig homeServerConnectionConfig, String userId) {
    return new DefaultGetHomeServerCapabilitiesTask(capabilitiesAPI, mediaAPI, monarchy, globalErrorReceiver, getWellknownTask, configExtractor, homeServerConnectionConfig, userId);
  }
}
