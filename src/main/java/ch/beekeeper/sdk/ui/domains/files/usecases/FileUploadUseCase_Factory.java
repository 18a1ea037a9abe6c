/*
 * A Dagger factory for the upload use case. It keeps a provider for each dependency and asks both
 * for a value on every get, so each call builds a new use case.
 */
package ch.beekeeper.sdk.ui.domains.files.usecases;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadUseCase_Factory implements Factory<FileUploadUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileUploadManager.Starter> fileUploadStarterProvider;

  public FileUploadUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileUploadManager.Starter> fileUploadStarterProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
  }

  @Override
  public FileUploadUseCase get() {
    // Nothing is cached here; whether the dependencies are reused depends on what the providers
    // return.
    return newInstance(fileRepositoryProvider.get(), fileUploadStarterProvider.get());
  }

  /**
   * A static entry point that wraps the providers in a new factory.
   */
  public static FileUploadUseCase_Factory create(Provider<FileRepository> fileRepositoryProvider,
      Provider<FileUploadManager.Starter> fileUploadStarterProvider) {
    return new FileUploadUseCase_Factory(fileRepositoryProvider, fileUploadStarterProvider);
  }

  /**
   * Builds the use case from ready values, without providers.
   */
  public static FileUploadUseCase newInstance(FileRepository fileRepository,
      FileUploadManager.Starter fileUploadStarter) {
    return new FileUploadUseCase(fileRepository, fileUploadStarter);
  }
}
