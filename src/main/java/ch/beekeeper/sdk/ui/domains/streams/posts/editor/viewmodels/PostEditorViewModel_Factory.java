/*
 * Builds PostEditorViewModel instances for the dagger Factory interface from 28 providers, one per
 * dependency. The constructor, or the static create method that wraps it, only stores the
 * providers. get() resolves all 28 in a fixed order and passes the values to newInstance, which
 * forwards them unchanged to the PostEditorViewModel constructor. Nothing is cached between calls,
 * so each get() yields a newly constructed view model, while each provider decides which instance
 * it returns. Adding or removing a dependency means editing the fields, both parameter lists, the
 * assignments and both argument lists together, at the same position everywhere.
 */
package ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels;

import android.app.Application;

import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics;
import ch.beekeeper.sdk.core.preferences.UserPreferences;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.file.FileUtils;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.analytics.SharingAnalytics;
import ch.beekeeper.sdk.ui.domains.files.utils.FileUploadStarter;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.AddMediaToPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.CreateOrUpdatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.DeletePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetErrorSavingPostDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFailedMediaDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFreemiumUploadQuotaReachedDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetMediumTooBigDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetOrCreatePostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetPostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetRemoveMediumDialogUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveFileUploadFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveMediumFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RemoveTooBigMediaFromPostDraftUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.RetryUploadingFileUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.SavePostUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.GetStreamsUseCase;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.streams.IsStreamAdminUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;
import ch.beekeeper.sdk.ui.usecases.dialog.GetDiscardWarningDialogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences raw-type compiler warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings("rawtypes")
public final class PostEditorViewModel_Factory implements Factory<PostEditorViewModel> {
  /**
   * Every field is final and assigned once in the constructor; none of the providers is called
   * until get() runs, and each is then called exactly once per view model built.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Feature flags are resolved second, right after the Application, which both factories in this
   * document pass first.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * This provider and the five Get...DialogUseCase providers further down are spread out rather
   * than grouped, because each field's position mirrors its parameter position in newInstance, and
   * get() relies on that order.
   */
  private final Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider;

  private final Provider<GetPostUseCase> getPostUseCaseProvider;

  /**
   * Worked position example: this is field five, so its value becomes the fifth argument of
   * newInstance and therefore the fifth argument of the PostEditorViewModel constructor; moving it
   * in one list but not the others would misalign the lists.
   */
  private final Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider;

  private final Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider;

  /**
   * This provider and the next four form one block, arguments seven to eleven of newInstance; they
   * must stay contiguous and in this order to match it.
   */
  private final Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider;

  private final Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider;

  private final Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider;

  private final Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider;

  private final Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider;

  /**
   * This provider starts a block of five dialog use cases, arguments twelve to sixteen, that runs
   * up to getFreemiumUploadQuotaReachedDialogUseCaseProvider.
   */
  private final Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider;

  private final Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider;

  private final Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider;

  private final Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider;

  private final Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider;

  /**
   * This provider and the next three supply arguments seventeen to twenty, ending with
   * getStreamUseCaseProvider; the block sits between the dialog providers and the scheduler.
   */
  private final Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider;

  private final Provider<SavePostUseCase> savePostUseCaseProvider;

  private final Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider;

  private final Provider<GetStreamUseCase> getStreamUseCaseProvider;

  /**
   * Unlike the StreamPostViewModel factory, where the scheduler comes second, here it is argument
   * 21, between getStreamUseCaseProvider and userPreferencesProvider. The field is a Provider
   * whose get() yields the SchedulerProvider that newInstance receives under the same name.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * userPreferencesProvider and this provider are arguments 22 and 23, directly after the
   * scheduler.
   */
  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * The two analytics providers are arguments 24 and 25; their relative order matters because
   * newInstance takes them by position.
   */
  private final Provider<SharingAnalytics> sharingAnalyticsProvider;

  private final Provider<StreamsAnalytics> streamsAnalyticsProvider;

  private final Provider<FileUploadStarter> fileUploadStarterProvider;

  /**
   * getStreamsUseCaseProvider (argument 27) is separate from getStreamUseCaseProvider (argument
   * 20); the names differ by one letter, so keep them apart when editing the lists.
   */
  private final Provider<GetStreamsUseCase> getStreamsUseCaseProvider;

  /**
   * Last of the 28 providers and the last argument everywhere, so a new dependency appended after
   * it needs matching additions at the end of every list.
   */
  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  /**
   * Takes the providers in the same order as the fields and stores them without calling any; a
   * null provider is accepted here and only surfaces as a NullPointerException when get() calls
   * it.
   */
  public PostEditorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider,
      Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider,
      Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider,
      Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider,
      Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider,
      Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider,
      Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider,
      Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider,
      Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider,
      Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider,
      Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider,
      Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider,
      Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider,
      Provider<GetStreamUseCase> getStreamUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider,
      Provider<GetStreamsUseCase> getStreamsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    // Plain assignments; none reads another field, so their order here has no effect, unlike the
    // argument order in get() and newInstance.
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.getDiscardWarningDialogUseCaseProvider = getDiscardWarningDialogUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.getOrCreatePostDraftUseCaseProvider = getOrCreatePostDraftUseCaseProvider;
    this.createOrUpdatePostDraftUseCaseProvider = createOrUpdatePostDraftUseCaseProvider;
    this.addMediaToPostDraftUseCaseProvider = addMediaToPostDraftUseCaseProvider;
    this.removeMediumFromPostDraftUseCaseProvider = removeMediumFromPostDraftUseCaseProvider;
    this.removeFileUploadFromPostDraftUseCaseProvider = removeFileUploadFromPostDraftUseCaseProvider;
    this.removeTooBigMediaFromPostDraftUseCaseProvider = removeTooBigMediaFromPostDraftUseCaseProvider;
    this.retryUploadingFileUseCaseProvider = retryUploadingFileUseCaseProvider;
    this.getRemoveMediumDialogUseCaseProvider = getRemoveMediumDialogUseCaseProvider;
    this.getFailedMediaDialogUseCaseProvider = getFailedMediaDialogUseCaseProvider;
    this.getErrorSavingPostDialogUseCaseProvider = getErrorSavingPostDialogUseCaseProvider;
    this.getMediumTooBigDialogUseCaseProvider = getMediumTooBigDialogUseCaseProvider;
    this.getFreemiumUploadQuotaReachedDialogUseCaseProvider = getFreemiumUploadQuotaReachedDialogUseCaseProvider;
    this.deletePostDraftUseCaseProvider = deletePostDraftUseCaseProvider;
    this.savePostUseCaseProvider = savePostUseCaseProvider;
    this.isStreamAdminUseCaseProvider = isStreamAdminUseCaseProvider;
    this.getStreamUseCaseProvider = getStreamUseCaseProvider;
    // The field and the parameter share the name schedulerProvider, so the this prefix is what
    // tells them apart.
    this.schedulerProvider = schedulerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.fileUtilsProvider = fileUtilsProvider;
    this.sharingAnalyticsProvider = sharingAnalyticsProvider;
    this.streamsAnalyticsProvider = streamsAnalyticsProvider;
    this.fileUploadStarterProvider = fileUploadStarterProvider;
    this.getStreamsUseCaseProvider = getStreamsUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
  }

  /**
   * Each call builds a new view model; the factory holds no reference to any view model it
   * returns.
   */
  @Override
  public PostEditorViewModel get() {
    // Java evaluates these 28 arguments left to right, so the providers are queried in field
    // order; if one throws, the earlier ones have already been called, their results are dropped
    // and no view model is built.
    return newInstance(applicationProvider.get(), featureFlagsProvider.get(), getDiscardWarningDialogUseCaseProvider.get(), getPostUseCaseProvider.get(), getOrCreatePostDraftUseCaseProvider.get(), createOrUpdatePostDraftUseCaseProvider.get(), addMediaToPostDraftUseCaseProvider.get(), removeMediumFromPostDraftUseCaseProvider.get(), removeFileUploadFromPostDraftUseCaseProvider.get(), removeTooBigMediaFromPostDraftUseCaseProvider.get(), retryUploadingFileUseCaseProvider.get(), getRemoveMediumDialogUseCaseProvider.get(), getFailedMediaDialogUseCaseProvider.get(), getErrorSavingPostDialogUseCaseProvider.get(), getMediumTooBigDialogUseCaseProvider.get(), getFreemiumUploadQuotaReachedDialogUseCaseProvider.get(), deletePostDraftUseCaseProvider.get(), savePostUseCaseProvider.get(), isStreamAdminUseCaseProvider.get(), getStreamUseCaseProvider.get(), schedulerProvider.get(), userPreferencesProvider.get(), fileUtilsProvider.get(), sharingAnalyticsProvider.get(), streamsAnalyticsProvider.get(), fileUploadStarterProvider.get(), getStreamsUseCaseProvider.get(), getCurrentUserUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same 28 providers in the same order and doing
   * nothing else.
   */
  public static PostEditorViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<GetDiscardWarningDialogUseCase> getDiscardWarningDialogUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetOrCreatePostDraftUseCase> getOrCreatePostDraftUseCaseProvider,
      Provider<CreateOrUpdatePostDraftUseCase> createOrUpdatePostDraftUseCaseProvider,
      Provider<AddMediaToPostDraftUseCase> addMediaToPostDraftUseCaseProvider,
      Provider<RemoveMediumFromPostDraftUseCase> removeMediumFromPostDraftUseCaseProvider,
      Provider<RemoveFileUploadFromPostDraftUseCase> removeFileUploadFromPostDraftUseCaseProvider,
      Provider<RemoveTooBigMediaFromPostDraftUseCase> removeTooBigMediaFromPostDraftUseCaseProvider,
      Provider<RetryUploadingFileUseCase> retryUploadingFileUseCaseProvider,
      Provider<GetRemoveMediumDialogUseCase> getRemoveMediumDialogUseCaseProvider,
      Provider<GetFailedMediaDialogUseCase> getFailedMediaDialogUseCaseProvider,
      Provider<GetErrorSavingPostDialogUseCase> getErrorSavingPostDialogUseCaseProvider,
      Provider<GetMediumTooBigDialogUseCase> getMediumTooBigDialogUseCaseProvider,
      Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider,
      Provider<DeletePostDraftUseCase> deletePostDraftUseCaseProvider,
      Provider<SavePostUseCase> savePostUseCaseProvider,
      Provider<IsStreamAdminUseCase> isStreamAdminUseCaseProvider,
      Provider<GetStreamUseCase> getStreamUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<FileUtils> fileUtilsProvider,
      Provider<SharingAnalytics> sharingAnalyticsProvider,
      Provider<StreamsAnalytics> streamsAnalyticsProvider,
      Provider<FileUploadStarter> fileUploadStarterProvider,
      Provider<GetStreamsUseCase> getStreamsUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider) {
    // Forwards the providers by position, so this list must mirror the constructor's parameter
    // list exactly.
    return new PostEditorViewModel_Factory(applicationProvider, featureFlagsProvider, getDiscardWarningDialogUseCaseProvider, getPostUseCaseProvider, getOrCreatePostDraftUseCaseProvider, createOrUpdatePostDraftUseCaseProvider, addMediaToPostDraftUseCaseProvider, removeMediumFromPostDraftUseCaseProvider, removeFileUploadFromPostDraftUseCaseProvider, removeTooBigMediaFromPostDraftUseCaseProvider, retryUploadingFileUseCaseProvider, getRemoveMediumDialogUseCaseProvider, getFailedMediaDialogUseCaseProvider, getErrorSavingPostDialogUseCaseProvider, getMediumTooBigDialogUseCaseProvider, getFreemiumUploadQuotaReachedDialogUseCaseProvider, deletePostDraftUseCaseProvider, savePostUseCaseProvider, isStreamAdminUseCaseProvider, getStreamUseCaseProvider, schedulerProvider, userPreferencesProvider, fileUtilsProvider, sharingAnalyticsProvider, streamsAnalyticsProvider, fileUploadStarterProvider, getStreamsUseCaseProvider, getCurrentUserUseCaseProvider);
  }

  /**
   * Builds a view model from ready-made values without any provider; get() reaches the constructor
   * only through this method, so both paths create the view model the same way.
   */
  public static PostEditorViewModel newInstance(Application application,
      FeatureFlags featureFlags,
      GetDiscardWarningDialogUseCase getDiscardWarningDialogUseCase,
      GetPostUseCase getPostUseCase,
      GetOrCreatePostDraftUseCase getOrCreatePostDraftUseCase,
      CreateOrUpdatePostDraftUseCase createOrUpdatePostDraftUseCase,
      AddMediaToPostDraftUseCase addMediaToPostDraftUseCase,
      RemoveMediumFromPostDraftUseCase removeMediumFromPostDraftUseCase,
      RemoveFileUploadFromPostDraftUseCase removeFileUploadFromPostDraftUseCase,
      RemoveTooBigMediaFromPostDraftUseCase removeTooBigMediaFromPostDraftUseCase,
      RetryUploadingFileUseCase retryUploadingFileUseCase,
      GetRemoveMediumDialogUseCase getRemoveMediumDialogUseCase,
      GetFailedMediaDialogUseCase getFailedMediaDialogUseCase,
      GetErrorSavingPostDialogUseCase getErrorSavingPostDialogUseCase,
      GetMediumTooBigDialogUseCase getMediumTooBigDialogUseCase,
      GetFreemiumUploadQuotaReachedDialogUseCase getFreemiumUploadQuotaReachedDialogUseCase,
      DeletePostDraftUseCase deletePostDraftUseCase, SavePostUseCase savePostUseCase,
      IsStreamAdminUseCase isStreamAdminUseCase, GetStreamUseCase getStreamUseCase,
      SchedulerProvider schedulerProvider, UserPreferences userPreferences, FileUtils fileUtils,
      SharingAnalytics sharingAnalytics, StreamsAnalytics streamsAnalytics,
      FileUploadStarter fileUploadStarter, GetStreamsUseCase getStreamsUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase) {
    // Passes the 28 values through unchanged and in the order received, with no null checks or
    // other validation of its own.
    return new PostEditorViewModel(application, featureFlags, getDiscardWarningDialogUseCase, getPostUseCase, getOrCreatePostDraftUseCase, createOrUpdatePostDraftUseCase, addMediaToPostDraftUseCase, removeMediumFromPostDraftUseCase, removeFileUploadFromPostDraftUseCase, removeTooBigMediaFromPostDraftUseCase, retryUploadingFileUseCase, getRemoveMediumDialogUseCase, getFailedMediaDialogUseCase, getErrorSavingPostDialogUseCase, getMediumTooBigDialogUseCase, getFreemiumUploadQuotaReachedDialogUseCase, deletePostDraftUseCase, savePostUseCase, isStreamAdminUseCase, getStreamUseCase, schedulerProvider, userPreferences, fileUtils, sharingAnalytics, streamsAnalytics, fileUploadStarter, getStreamsUseCase, getCurrentUserUseCase);
  }
}
