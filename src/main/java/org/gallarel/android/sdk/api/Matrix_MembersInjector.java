/*
 * Fills the eight dependency fields of an existing Matrix object from Dagger providers. The
 * constructor or create captures one provider per dependency. injectMembers then pulls a value
 * from each provider in turn and passes it to a static inject method that assigns the matching
 * field. The static inject methods can also be called alone to set a single field, and they write
 * the fields directly, so those Matrix fields must stay assignable from this package.
 */
package org.gallarel.android.sdk.api;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.auth.HomeServerHistoryService;
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;
import org.gallarel.android.sdk.api.raw.RawService;
import org.gallarel.android.sdk.internal.SessionManager;
import org.gallarel.android.sdk.internal.network.UserAgentHolder;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.olm.OlmManager;

public final class Matrix_MembersInjector implements MembersInjector<Matrix> {
  /**
   * Each provider is kept for the injector's lifetime and is queried again on every injectMembers
   * call, so a repeated injection gets whatever that provider's binding returns at that moment.
   */
  public final Provider<LegacySessionImporter> legacySessionImporterProvider;

  public final Provider<AuthenticationService> authenticationServiceProvider;

  public final Provider<RawService> rawServiceProvider;

  public final Provider<UserAgentHolder> userAgentHolderProvider;

  public final Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider;

  public final Provider<OlmManager> olmManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<HomeServerHistoryService> homeServerHistoryServiceProvider;

  public Matrix_MembersInjector(Provider<LegacySessionImporter> legacySessionImporterProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RawService> rawServiceProvider, Provider<UserAgentHolder> userAgentHolderProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<OlmManager> olmManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    // Providers are stored as given with no null checks; a null provider only fails later, when
    // injectMembers calls get on it.
    this.legacySessionImporterProvider = legacySessionImporterProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.userAgentHolderProvider = userAgentHolderProvider;
    this.backgroundDetectionObserverProvider = backgroundDetectionObserverProvider;
    this.olmManagerProvider = olmManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeServerHistoryServiceProvider = homeServerHistoryServiceProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged; because
   * every parameter has a distinct type, a mix-up fails at compile time.
   */
  public static MembersInjector<Matrix> create(Provider<LegacySessionImporter> legacySessionImporterProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<RawService> rawServiceProvider, Provider<UserAgentHolder> userAgentHolderProvider,
      Provider<BackgroundDetectionObserver> backgroundDetectionObserverProvider,
      Provider<OlmManager> olmManagerProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<HomeServerHistoryService> homeServerHistoryServiceProvider) {
    return new Matrix_MembersInjector(legacySessionImporterProvider, authenticationServiceProvider, rawServiceProvider, userAgentHolderProvider, backgroundDetectionObserverProvider, olmManagerProvider, sessionManagerProvider, homeServerHistoryServiceProvider);
  }

  @Override
  public void injectMembers(Matrix instance) {
    // Fields are set one at a time in this fixed order, and each value is fetched just before its
    // own assignment. If a provider throws, the fields before it are already set and the rest keep
    // their earlier values. A null instance throws NullPointerException right after the first
    // provider has been called.
    injectLegacySessionImporter(instance, legacySessionImporterProvider.get());
    injectAuthenticationService(instance, authenticationServiceProvider.get());
    injectRawService(instance, rawServiceProvider.get());
    injectUserAgentHolder(instance, userAgentHolderProvider.get());
    injectBackgroundDetectionObserver(instance, backgroundDetectionObserverProvider.get());
    injectOlmManager(instance, olmManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectHomeServerHistoryService(instance, homeServerHistoryServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes, so the string must follow
   * the Matrix field if that field is renamed.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.legacySessionImporter")
  public static void injectLegacySessionImporter(Matrix instance,
      LegacySessionImporter legacySessionImporter) {
    // Plain field assignment with no checks: a null value is stored as is, and any earlier value
    // is overwritten.
    instance.legacySessionImporter = legacySessionImporter;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.authenticationService")
  public static void injectAuthenticationService(Matrix instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.rawService")
  public static void injectRawService(Matrix instance, RawService rawService) {
    instance.rawService = rawService;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.userAgentHolder")
  public static void injectUserAgentHolder(Matrix instance, UserAgentHolder userAgentHolder) {
    instance.userAgentHolder = userAgentHolder;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.backgroundDetectionObserver")
  public static void injectBackgroundDetectionObserver(Matrix instance,
      BackgroundDetectionObserver backgroundDetectionObserver) {
    instance.backgroundDetectionObserver = backgroundDetectionObserver;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.olmManager")
  public static void injectOlmManager(Matrix instance, OlmManager olmManager) {
    instance.olmManager = olmManager;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.sessionManager")
  public static void injectSessionManager(Matrix instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.api.Matrix.homeServerHistoryService")
  public static void injectHomeServerHistoryService(Matrix instance,
      HomeServerHistoryService homeServerHistoryService) {
    // Last field set by injectMembers. Adding a dependency needs a new provider field, a
    // constructor and create parameter, a line in injectMembers and a matching inject method like
    // this one.
    instance.homeServerHistoryService = homeServerHistoryService;
  }
}
