/*
 * Sets the two injected fields of a FileUploadMonitor. The constructor and create only store one
 * provider per field. injectMembers asks each provider for a value and passes it to the matching
 * static setter, which writes the field directly. The static setters can also be called alone to
 * set a single field.
 */
package ch.beekeeper.sdk.core.domains.files.broadcastreceivers;

import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FileUploadMonitor_MembersInjector implements MembersInjector<FileUploadMonitor> {
  private final Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

  private final Provider<CoroutineScope> ioScopeProvider;

  public FileUploadMonitor_MembersInjector(Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider, Provider<CoroutineScope> ioScopeProvider) {
    this.cancelFileUploadUseCaseProvider = cancelFileUploadUseCaseProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  public static MembersInjector<FileUploadMonitor> create(Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider, Provider<CoroutineScope> ioScopeProvider) {
    return new FileUploadMonitor_MembersInjector(cancelFileUploadUseCaseProvider, ioScopeProvider);
  }

  @Override
  public void injectMembers(FileUploadMonitor instance) {
    injectCancelFileUploadUseCase(instance, cancelFileUploadUseCaseProvider.get());
    // The scope is set after the use case. If the use case provider throws, the scope stays unset,
    // and reading it then fails as an uninitialized lateinit.
    injectIoScope(instance, ioScopeProvider.get());
  }

  public static void injectCancelFileUploadUseCase(FileUploadMonitor instance, CancelFileUploadUseCase cancelFileUploadUseCase) {
    instance.cancelFileUploadUseCase = cancelFileUploadUseCase;
  }

  public static void injectIoScope(FileUploadMonitor instance, CoroutineScope ioScope) {
    instance.ioScope = ioScope;
  }
}
