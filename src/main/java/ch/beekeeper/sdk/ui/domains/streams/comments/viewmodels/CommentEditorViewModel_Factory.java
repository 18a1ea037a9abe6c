/*
 * Builds CommentEditorViewModel objects from ten providers that are kept since construction. get
 * requests one value from each provider and forwards the values in a fixed order to newInstance,
 * which calls the view model constructor. create mirrors the constructor as a static entry point.
 * The factory holds no state beyond its providers, so each get yields a new view model, while
 * whether its dependencies are shared depends on how each provider is bound.
 */
package ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.domains.streams.comments.CommentRepository;
import ch.beekeeper.sdk.core.network.ConnectivityService;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.files.usecases.FileUploadUseCase;
import ch.beekeeper.sdk.ui.domains.files.usecases.ObserveFileUploadUseCase;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;
import ch.beekeeper.sdk.ui.utils.resources.ResourceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentEditorViewModel_Factory implements Factory<CommentEditorViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * This field is named after its type, SchedulerProvider. In newInstance, the parameter with the
   * same name holds the resolved SchedulerProvider object, not this Provider wrapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Supplies the ConnectivityService that newInstance receives as network.
   */
  private final Provider<ConnectivityService> networkProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider;

  private final Provider<FileUploadUseCase> fileUploadUseCaseProvider;

  private final Provider<ResourceUtils> resourceUtilsProvider;

  private final Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider;

  private final Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory has
   * no effect on the dependencies it will later supply.
   */
  public CommentEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider) {
    this.applicationProvider = applicationProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.getDiscardWarningDialogUseCaseProvider = getDiscardWarningDialogUseCaseProvider;
    this.fileUploadUseCaseProvider = fileUploadUseCaseProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.observeFileUploadUseCaseProvider = observeFileUploadUseCaseProvider;
    // All ten fields have distinct types, so passing an argument in the wrong slot to the
    // constructor or to create fails to compile instead of silently wiring the wrong dependency.
    this.markFileForDeletionForFreemiumAccountProvider = markFileForDeletionForFreemiumAccountProvider;
  }

  @Override
  public CommentEditorViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one of them throws, the providers after it are not called and no view model is built.
    return newInstance(applicationProvider.get(), schedulerProvider.get(), networkProvider.get(), commentRepositoryProvider.get(), streamsAnalyticsProvider.get(), getDiscardWarningDialogUseCaseProvider.get(), fileUploadUseCaseProvider.get(), resourceUtilsProvider.get(), observeFileUploadUseCaseProvider.get(), markFileForDeletionForFreemiumAccountProvider.get());
  }

  public static CommentEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ConnectivityService> networkProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<FileUploadUseCase> fileUploadUseCaseProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ObserveFileUploadUseCase> observeFileUploadUseCaseProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider) {
    // create returns a new factory on every call and caches nothing. Its parameters follow the
    // constructor's order one for one.
    return new CommentEditorViewModel_Factory(applicationProvider, schedulerProvider, networkProvider, commentRepositoryProvider, streamsAnalyticsProvider, getDiscardWarningDialogUseCaseProvider, fileUploadUseCaseProvider, resourceUtilsProvider, observeFileUploadUseCaseProvider, markFileForDeletionForFreemiumAccountProvider);
  }

  public static CommentEditorViewModel newInstance(Application application,
      SchedulerProvider schedulerProvider, ConnectivityService network,
      CommentRepository commentRepository, StreamsAnalytics streamsAnalytics,
      GetDiscardWarningDialogUseCase getDiscardWarningDialogUseCase,
      FileUploadUseCase fileUploadUseCase, ResourceUtils resourceUtils,
      ObserveFileUploadUseCase observeFileUploadUseCase,
      MarkFileForDeletionForFreemiumAccount markFileForDeletionForFreemiumAccount) {
    // newInstance passes every argument on unchanged and unchecked, so a null reaches the
    // CommentEditorViewModel constructor as is. Callers that already hold resolved values can call
    // it directly and skip the providers.
    return new CommentEditorViewModel(application, schedulerProvider, network, commentRepository, streamsAnalytics, getDiscardWarningDialogUseCase, fileUploadUseCase, resourceUtils, observeFileUploadUseCase, markFileForDeletionForFreemiumAccount);
  }
}
