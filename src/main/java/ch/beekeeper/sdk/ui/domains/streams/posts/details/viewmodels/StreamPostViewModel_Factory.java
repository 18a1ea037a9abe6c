/*
 * Builds StreamPostViewModel instances for the dagger Factory interface from eight providers. The
 * constructor, or the static create method that wraps it, only stores the providers. Each call to
 * get() asks every provider for a value and hands the results to newInstance, which passes them to
 * the view model constructor in the same order. The factory caches nothing, and newInstance can
 * also be called directly with ready-made dependencies.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.streams.comments.usecases.CreateCommentUseCase;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences raw-type compiler warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings("rawtypes")
public final class StreamPostViewModel_Factory implements Factory<StreamPostViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Although the name says provider, this is a Provider whose get() yields a SchedulerProvider;
   * the schedulerProvider parameter of newInstance is already that resolved value.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ConnectivityService that newInstance receives as its network parameter.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<MarkFileForDeletionForFreemiumAccount> 
      markFileForDeletionForFreemiumAccountProvider;

  private final Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get()
   * runs; a null provider is accepted here and only fails, with a NullPointerException, when get()
   * calls it.
   */
  public StreamPostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider,
      Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.markFileForDeletionForFreemiumAccountProvider = markFileForDeletionForFreemiumAccountProvider;
    this.observeFileUploadUseCaseProvider = observeFileUploadUseCaseProvider;
  }

  /**
   * Each call returns a newly constructed StreamPostViewModel; the factory keeps no reference to
   * it.
   */
  @Override
  public StreamPostViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the earlier ones have already been called and no view model is built.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), networkProvider.get(), createCommentUseCaseProvider.get(), fileUploadUseCaseProvider.get(), resourceUtilsProvider.get(), markFileForDeletionForFreemiumAccountProvider.get(), observeFileUploadUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static StreamPostViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider,
      Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider) {
    return new StreamPostViewModel_Factory(applicationProvider, schedulerProvider, networkProvider, createCommentUseCaseProvider, fileUploadUseCaseProvider, resourceUtilsProvider, markFileForDeletionForFreemiumAccountProvider, observeFileUploadUseCaseProvider);
  }

  /**
   * The parameter order must match the StreamPostViewModel constructor exactly, because the values
   * are passed on by position.
   */
  public static StreamPostViewModel newInstance(Application application,
      SchedulerProvider schedulerProvider, ConnectivityService network,
      CreateCommentUseCase createCommentUseCase, FileUploadUseCase fileUploadUseCase,
      ResourceUtils resourceUtils,
      MarkFileForDeletionForFreemiumAccount markFileForDeletionForFreemiumAccount,
      ObserveFileUploadUseCase observeFileUploadUseCase) {
    return new StreamPostViewModel(application, schedulerProvider, network, createCommentUseCase, fileUploadUseCase, resourceUtils, markFileForDeletionForFreemiumAccount, observeFileUploadUseCase);
  }
}
