/*
 * Fills the dependency fields of an UploadContentWorker that already exists, rather than
 * constructing one. create wraps six providers. injectMembers resolves each provider once and
 * hands the value to a static inject method, and each inject method assigns a single field on the
 * worker. The fields are written directly, so they must stay accessible from this package in
 * UploadContentWorker.
 */
package org.gallarel.android.sdk.internal.session.content;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.session.DefaultFileService;
import org.gallarel.android.sdk.internal.session.room.send.CancelSendTracker;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;

public final class UploadContentWorker_MembersInjector implements MembersInjector<UploadContentWorker> {
  public final Provider<FileUploader> fileUploaderProvider;

  public final Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider;

  public final Provider<DefaultFileService> fileServiceProvider;

  public final Provider<CancelSendTracker> cancelSendTrackerProvider;

  public final Provider<ImageCompressor> imageCompressorProvider;

  public final Provider<LocalEchoRepository> localEchoRepositoryProvider;

  public UploadContentWorker_MembersInjector(Provider<FileUploader> fileUploaderProvider,
      Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider,
      Provider<DefaultFileService> fileServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    this.fileUploaderProvider = fileUploaderProvider;
    this.contentUploadStateTrackerProvider = contentUploadStateTrackerProvider;
    this.fileServiceProvider = fileServiceProvider;
    this.cancelSendTrackerProvider = cancelSendTrackerProvider;
    this.imageCompressorProvider = imageCompressorProvider;
    this.localEchoRepositoryProvider = localEchoRepositoryProvider;
  }

  @Override
  public void injectMembers(UploadContentWorker instance) {
    injectFileUploader(instance, fileUploaderProvider.get());
    injectContentUploadStateTracker(instance, contentUploadStateTrackerProvider.get());
    injectFileService(instance, fileServiceProvider.get());
    injectCancelSendTracker(instance, cancelSendTrackerProvider.get());
    injectImageCompressor(instance, imageCompressorProvider.get());
    injectLocalEchoRepository(instance, localEchoRepositoryProvider.get());
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers; the six
   * providers are stored, not called.
   */
  public static MembersInjector<UploadContentWorker> create(
      Provider<FileUploader> fileUploaderProvider,
      Provider<DefaultContentUploadStateTracker> contentUploadStateTrackerProvider,
      Provider<DefaultFileService> fileServiceProvider,
      Provider<CancelSendTracker> cancelSendTrackerProvider,
      Provider<ImageCompressor> imageCompressorProvider,
      Provider<LocalEchoRepository> localEchoRepositoryProvider) {
    return new UploadContentWorker_MembersInjector(fileUploaderProvider, contentUploadStateTrackerProvider, fileServiceProvider, cancelSendTrackerProvider, imageCompressorProvider, localEchoRepositoryProvider);
  }

  /**
   * The annotation records the full name of the worker field this method writes; the assignment
   * overwrites any value already there, so a second call with another tracker replaces the first.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.cancelSendTracker")
  public static void injectCancelSendTracker(UploadContentWorker instance,
      CancelSendTracker cancelSendTracker) {
    instance.cancelSendTracker = cancelSendTracker;
  }

  /**
   * Takes the concrete DefaultContentUploadStateTracker, not an interface, so the field in the
   * worker must be of this class or a supertype of it.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.contentUploadStateTracker")
  public static void injectContentUploadStateTracker(UploadContentWorker instance,
      DefaultContentUploadStateTracker contentUploadStateTracker) {
    instance.contentUploadStateTracker = contentUploadStateTracker;
  }

  /**
   * These static setters can be called on their own to set one field without resolving the other
   * five providers.
   */
  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.fileService")
  public static void injectFileService(UploadContentWorker instance,
      DefaultFileService fileService) {
    instance.fileService = fileService;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.fileUploader")
  public static void injectFileUploader(UploadContentWorker instance, FileUploader fileUploader) {
    instance.fileUploader = fileUploader;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.imageCompressor")
  public static void injectImageCompressor(UploadContentWorker instance,
      ImageCompressor imageCompressor) {
    instance.imageCompressor = imageCompressor;
  }

  @InjectedFieldSignature("org.gallarel.android.sdk.internal.session.content.UploadContentWorker.localEchoRepository")
  public static void injectLocalEchoRepository(UploadContentWorker instance,
      LocalEchoRepository localEchoRepository) {
    instance.localEchoRepository = localEchoRepository;
  }
}
