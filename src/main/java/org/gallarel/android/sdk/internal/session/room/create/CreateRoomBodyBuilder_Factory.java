/*
 * Creates CreateRoomBodyBuilder instances for dependency injection from six providers. The
 * constructor, or the static create() that simply forwards to it, only stores the providers, and
 * nothing is resolved until get() runs. get() asks each provider for a value and passes the six
 * values to newInstance(), which calls the builder's constructor with them. The fields, both entry
 * points and newInstance all keep the same parameter order, so a change to one signature must be
 * matched in the others.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService;
import org.gallarel.android.sdk.internal.crypto.DeviceListManager;
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider;
import org.gallarel.android.sdk.internal.session.content.FileUploader;
import org.gallarel.android.sdk.internal.session.identity.EnsureIdentityTokenTask;
import org.gallarel.android.sdk.internal.session.identity.data.IdentityStore;

public final class CreateRoomBodyBuilder_Factory implements Factory<CreateRoomBodyBuilder> {
  /**
   * Set once by the constructor and never reassigned; because the field is final, no caller can
   * swap a provider after construction.
   */
  public final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  public final Provider<CrossSigningService> crossSigningServiceProvider;

  public final Provider<DeviceListManager> deviceListManagerProvider;

  public final Provider<IdentityStore> identityStoreProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public CreateRoomBodyBuilder_Factory(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.crossSigningServiceProvider = crossSigningServiceProvider;
    this.deviceListManagerProvider = deviceListManagerProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public CreateRoomBodyBuilder get() {
    // Each call resolves all six providers again, left to right as Java evaluates arguments, and
    // returns a new builder. If one provider throws, the providers before it have already been
    // called and no builder is made.
    return newInstance(ensureIdentityTokenTaskProvider.get(), crossSigningServiceProvider.get(), deviceListManagerProvider.get(), identityStoreProvider.get(), fileUploaderProvider.get(), accessTokenProvider.get());
  }

  /**
   * Does no validation, so a null provider is only noticed when get() dereferences it.
   */
  public static CreateRoomBodyBuilder_Factory create(
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<CrossSigningService> crossSigningServiceProvider,
      Provider<DeviceListManager> deviceListManagerProvider,
      Provider<IdentityStore> identityStoreProvider, Provider<FileUploader> fileUploaderProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new CreateRoomBodyBuilder_Factory(ensureIdentityTokenTaskProvider, crossSigningServiceProvider, deviceListManagerProvider, identityStoreProvider, fileUploaderProvider, accessTokenProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build a builder without going through
   * any provider.
   */
  public static CreateRoomBodyBuilder newInstance(EnsureIdentityTokenTask ensureIdentityTokenTask,
      CrossSigningService crossSigningService, DeviceListManager deviceListManager,
      IdentityStore identityStore, FileUploader fileUploader,
      AccessTokenProvider accessTokenProvider) {
    return new CreateRoomBodyBuilder(ensureIdentityTokenTask, crossSigningService, deviceListManager, identityStore, fileUploader, accessTokenProvider);
  }
}
