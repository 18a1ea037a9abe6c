/*
 * Sets the network and fileRepository fields of a FileDownloadWorker. The constructor and create
 * only store one provider per field. injectMembers asks each provider for a value and hands it to
 * the matching static setter, which writes the field directly. Each setter can also be called
 * alone.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.domains.files.FileRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileDownloadWorker_MembersInjector implements MembersInjector<FileDownloadWorker> {
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public FileDownloadWorker_MembersInjector(Provider<ConnectivityService> networkProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FileDownloadWorker> create(Provider<ConnectivityService> networkProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new FileDownloadWorker_MembersInjector(networkProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FileDownloadWorker instance) {
    injectNetwork(instance, networkProvider.get());
    // The repository is set after the network service. If the network provider throws,
    // fileRepository stays unset, and reading it then fails as an uninitialized lateinit.
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectNetwork(FileDownloadWorker instance, ConnectivityService network) {
    instance.network = network;
  }

  public static void injectFileRepository(FileDownloadWorker instance, FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
