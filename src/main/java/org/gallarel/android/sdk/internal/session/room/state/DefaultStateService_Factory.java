/*
 * Builds DefaultStateService objects for one room at a time. Unlike the other factories in this
 * package it does not implement Factory, because get() takes the room id from the caller. The data
 * source, send-state task and file uploader still come from injected providers.
 * DefaultStateService_Factory_Impl wraps this class to expose it through the
 * DefaultStateService.Factory interface.
 */
package org.gallarel.android.sdk.internal.session.room.state;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.content.FileUploader;

/**
 * A factory creating the DefaultStateService.
 */
public final class DefaultStateService_Factory {
  public final Provider<StateEventDataSource> stateEventDataSourceProvider;

  public final Provider<SendStateTask> sendStateTaskProvider;

  public final Provider<FileUploader> fileUploaderProvider;

  public DefaultStateService_Factory(Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    this.stateEventDataSourceProvider = stateEventDataSourceProvider;
    this.sendStateTaskProvider = sendStateTaskProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  /**
   * The room id is passed through unchanged as the first constructor argument, and the three
   * providers are resolved again on every call. Each call therefore returns a separate service
   * object, even for the same room id.
   */
  public DefaultStateService get(String roomId) {
    return newInstance(roomId, stateEventDataSourceProvider.get(), sendStateTaskProvider.get(), fileUploaderProvider.get());
  }

  public static DefaultStateService_Factory create(
      Provider<StateEventDataSource> stateEventDataSourceProvider,
      Provider<SendStateTask> sendStateTaskProvider, Provider<FileUploader> fileUploaderProvider) {
    return new DefaultStateService_Factory(stateEventDataSourceProvider, sendStateTaskProvider, fileUploaderProvider);
  }

  public static DefaultStateService newInstance(String roomId,
      StateEventDataSource stateEventDataSource, SendStateTask sendStateTask,
      FileUploader fileUploader) {
    return new DefaultStateService(roomId, stateEventDataSource, sendStateTask, fileUploader);
  }
}
