/*
 * Builds DefaultInitializeCrossSigningTask instances for the injector from five providers: a user
 * id string, an olm device, a device-info holder and the upload-signing-keys and upload-signatures
 * tasks. create wraps the providers in a factory, get resolves them and hands the values to
 * newInstance, and newInstance calls the task constructor directly for callers that already hold
 * the dependencies. Only the device-info holder goes in as a Lazy rather than a resolved value.
 */
package org.gallarel.android.sdk.internal.crypto.tasks;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.MyDeviceInfoHolder;

public final class DefaultInitializeCrossSigningTask_Factory implements Factory<DefaultInitializeCrossSigningTask> {
  public final Provider<String> userIdProvider;

  public final Provider<MXOlmDevice> olmDeviceProvider;

  public final Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider;

  public final Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider;

  public final Provider<UploadSignaturesTask> uploadSignaturesTaskProvider;

  public DefaultInitializeCrossSigningTask_Factory(Provider<String> userIdProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider,
      Provider<UploadSignaturesTask> uploadSignaturesTaskProvider) {
    // The providers are stored with no null check, so a null provider only shows up as a
    // NullPointerException when get runs.
    this.userIdProvider = userIdProvider;
    this.olmDeviceProvider = olmDeviceProvider;
    this.myDeviceInfoHolderProvider = myDeviceInfoHolderProvider;
    this.uploadSigningKeysTaskProvider = uploadSigningKeysTaskProvider;
    this.uploadSignaturesTaskProvider = uploadSignaturesTaskProvider;
  }

  @Override
  public DefaultInitializeCrossSigningTask get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order, and a provider that throws stops the task from being built. DoubleCheck.lazy
    // postpones the holder lookup until the task first calls get on the Lazy, then caches that one
    // value thread-safely for later calls.
    return newInstance(userIdProvider.get(), olmDeviceProvider.get(), DoubleCheck.lazy(myDeviceInfoHolderProvider), uploadSigningKeysTaskProvider.get(), uploadSignaturesTaskProvider.get());
  }

  public static DefaultInitializeCrossSigningTask_Factory create(Provider<String> userIdProvider,
      Provider<MXOlmDevice> olmDeviceProvider, Provider<MyDeviceInfoHolder> myDeviceInfoHolderProvider,
      Provider<UploadSigningKeysTask> uploadSigningKeysTaskProvider,
      Provider<UploadSignaturesTask> uploadSignaturesTaskProvider) {
    return new DefaultInitializeCrossSigningTask_Factory(userIdProvider, olmDeviceProvider, myDeviceInfoHolderProvider, uploadSigningKeysTaskProvider, uploadSignaturesTaskProvider);
  }

  public static DefaultInitializeCrossSigningTask newInstance(String userId, MXOlmDevice olmDevice,
      Lazy<MyDeviceInfoHolder> myDeviceInfoHolder, UploadSigningKeysTask uploadSigningKeysTask,
      UploadSignaturesTask uploadSignaturesTask) {
    return new DefaultInitializeCrossSigningTask(userId, olmDevice, myDeviceInfoHolder, uploadSigningKeysTask, uploadSignaturesTask);
  }
}
