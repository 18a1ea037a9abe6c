/*
 * Fills the fileUploadManager field of a FileUploadWorker that already exists instead of
 * constructing one. injectMembers resolves the provider on each call and passes the result to
 * injectFileUploadManager.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUploadWorker_MembersInjector implements MembersInjector<FileUploadWorker> {
  private final Provider<FileUploadManager> fileUploadManagerProvider;

  public FileUploadWorker_MembersInjector(
      Provider<FileUploadManager> fileUploadManagerProvider) {
    this.fileUploadManagerProvider = fileUploadManagerProvider;
  }

  public static MembersInjector<FileUploadWorker> create(
      Provider<FileUploadManager> fileUploadManagerProvider) {
    return new FileUploadWorker_MembersInjector(fileUploadManagerProvider);
  }

  @Override
  public void injectMembers(FileUploadWorker instance) {
    injectFileUploadManager(instance, fileUploadManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package. Passing null
   * is not checked and simply stores null.
   */
  public static void injectFileUploadManager(FileUploadWorker instance,
      FileUploadManager fileUploadManager) {
    instance.fileUploadManager = fileUploadManager;
  }
}
