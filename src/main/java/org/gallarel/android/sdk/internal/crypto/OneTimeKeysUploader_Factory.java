/*
 * Builds OneTimeKeysUploader objects for Dagger from an MXOlmDevice, an ObjectSigner and an
 * UploadKeysTask. get() reads the three providers and newInstance passes their values to the
 * constructor. The ObjectSigner it receives is itself built from an MXOlmDevice in the factory
 * above.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.tasks.UploadKeysTask;

public final class OneTimeKeysUploader_Factory implements Factory<OneTimeKeysUploader> {
  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<ObjectSigner> objectSignerProvider;

  public final Provider<UploadKeysTask> uploadKeysTaskProvider;

  public OneTimeKeysUploader_Factory(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<ObjectSigner> objectSignerProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider) {
    this.olmDeviceProvider = olmDeviceProvider;
    this.objectSignerProvider = objectSignerProvider;
    this.uploadKeysTaskProvider = uploadKeysTaskProvider;
  }

  @Override
  public OneTimeKeysUploader get() {
    // The providers are queried in the order Olm device, signer, then upload task, matching the
    // constructor. Each call returns a new uploader.
    return newInstance(olmDeviceProvider.get(), objectSignerProvider.get(), uploadKeysTaskProvider.get());
  }

  /**
   * Static shortcut that wraps the three providers in a new factory. It does not call any of them.
   */
  public static OneTimeKeysUploader_Factory create(Provider<MXOlmDevice> olmDeviceProvider,
      Provider<ObjectSigner> objectSignerProvider,
      Provider<UploadKeysTask> uploadKeysTaskProvider) {
    return new OneTimeKeysUploader_Factory(olmDeviceProvider, objectSignerProvider, uploadKeysTaskProvider);
  }

  /**
   * Builds an uploader directly from existing values, bypassing the providers.
   */
  public static OneTimeKeysUploader newInstance(MXOlmDevice olmDevice, ObjectSigner objectSigner,
      UploadKeysTask uploadKeysTask) {
    return new OneTimeKeysUploader(olmDevice, objectSigner, uploadKeysTask);
  }
}
