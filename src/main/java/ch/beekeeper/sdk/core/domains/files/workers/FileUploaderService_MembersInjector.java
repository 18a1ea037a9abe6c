/*
 * Fills three fields of an already created FileUploaderService: the IO and main coroutine
 * dispatchers, set through the static helpers of BaseUserInitiatedJobService_MembersInjector, and
 * the file upload manager, set by this class. create and the constructor only keep the providers.
 * injectMembers resolves each provider once per call, so the instance receives whatever those
 * providers return at that moment.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FileUploaderService_MembersInjector implements MembersInjector<FileUploaderService> {
  /**
   * Both dispatcher providers have the same type, CoroutineDispatcher, and are told apart only by
   * their position. Swapping the first two arguments of the constructor or create would still
   * compile but would exchange the IO and main dispatchers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<FileUploadManager> fileUploadManagerProvider;

  public FileUploaderService_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public static MembersInjector<FileUploaderService> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<FileUploadManager> fileUploadManagerProvider) {
    return new FileUploaderService_MembersInjector(ioDispatcherProvider, mainDispatcherProvider, fileUploadManagerProvider);
  }

  @Override
  public void injectMembers(FileUploaderService instance) {
    // The two dispatchers are set first, then the upload manager. The three assignments do not
    // depend on one another, so the order only matters if the helpers gain side effects.
    BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectFileUploadManager(instance, fileUploadManagerProvider.get());
  }

  public static void injectFileUploadManager(FileUploaderService instance,
      FileUploadManager fileUploadManager) {
    instance.fileUploadManager = fileUploadManager;
  }
}
