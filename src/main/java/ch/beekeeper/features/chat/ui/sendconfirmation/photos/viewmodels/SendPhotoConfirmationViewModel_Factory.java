/*
 * Creates SendPhotoConfirmationViewModel instances for Dagger's Factory contract. The factory
 * keeps fourteen javax.inject providers, set once by the constructor or by create(). get()
 * resolves every one of them and passes the results to newInstance(), which calls the view model
 * constructor with the same fourteen values in the same order. Three of the providers yield nested
 * Provider types rather than the named view models or use case, so those objects reach the view
 * model as they are. Nothing is cached, so each get() call produces a separate view model.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels;

import android.app.Application;

import ch.beekeeper.features.chat.ui.chat.usecases.ChatMetaLookupUseCase;
import ch.beekeeper.features.chat.ui.chat.utils.ReplyingStateManager;
import ch.beekeeper.features.chat.ui.chat.validator.MessageLengthValidator;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.MentionSuggestionsChildViewModel;
import ch.beekeeper.features.chat.ui.mentions.viewmodels.TypingMentionChildViewModel;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdateActivePreviewUseCase;
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.usecases.UpdatePhotosListUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.CancelFileUploadUseCase;
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases.GetFreemiumUploadQuotaReachedDialogUseCase;
import ch.beekeeper.sdk.ui.domains.user.usecases.GetCurrentUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendPhotoConfirmationViewModel_Factory implements Factory<SendPhotoConfirmationViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Yields TypingMentionChildViewModel.Provider, a nested type distinct from
   * javax.inject.Provider. The view model receives this object, not a child view model.
   */
  private final Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider;

  /**
   * Same pattern: the value handed on is a MentionSuggestionsChildViewModel.Provider, not a
   * MentionSuggestionsChildViewModel.
   */
  private final Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider;

  /**
   * Supplies a ChatMetaLookupUseCase.Provider, so the view model gets that nested-type object
   * rather than a ChatMetaLookupUseCase.
   */
  private final Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider;

  /**
   * FeatureFlags is resolved once per get() and handed over as it is. This factory reads no flag
   * itself.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider;

  private final Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider;

  private final Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider;

  private final Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider;

  private final Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider;

  private final Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider;

  /**
   * MessageLengthValidator is passed on as a resolved instance, and this factory performs no
   * validation itself.
   */
  private final Provider<MessageLengthValidator> messageLengthValidatorProvider;

  private final Provider<ReplyingStateManager> replyingStateManagerProvider;

  /**
   * Whatever CoroutineDispatcher the bound provider returns is passed through unchanged as the
   * view model's ioDispatcher argument. This factory makes no dispatcher choice of its own.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the fourteen providers and invokes none of them, so construction cannot fail on a
   * missing dependency. A null provider goes unnoticed until get() dereferences it.
   */
  public SendPhotoConfirmationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider,
      Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.typingMentionChildViewModelProvider = typingMentionChildViewModelProvider;
    this.mentionSuggestionsChildViewModelProvider = mentionSuggestionsChildViewModelProvider;
    this.chatMetaLookupUseCaseProvider = chatMetaLookupUseCaseProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.updatePhotosListUseCaseProvider = updatePhotosListUseCaseProvider;
    this.cancelFileUploadUseCaseProvider = cancelFileUploadUseCaseProvider;
    this.updateActivePreviewUseCaseProvider = updateActivePreviewUseCaseProvider;
    this.markFileForDeletionForFreemiumAccountProvider = markFileForDeletionForFreemiumAccountProvider;
    this.getFreemiumUploadQuotaReachedDialogUseCaseProvider = getFreemiumUploadQuotaReachedDialogUseCaseProvider;
    this.getCurrentUserUseCaseProvider = getCurrentUserUseCaseProvider;
    this.messageLengthValidatorProvider = messageLengthValidatorProvider;
    this.replyingStateManagerProvider = replyingStateManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls all fourteen providers on every invocation, left to right as Java evaluates arguments,
   * so dependencies resolve in field order. If a provider throws, get() throws and no view model
   * is built, but the providers called before it have already produced their values.
   */
  @Override
  public SendPhotoConfirmationViewModel get() {
    return newInstance(applicationProvider.get(), typingMentionChildViewModelProvider.get(), mentionSuggestionsChildViewModelProvider.get(), chatMetaLookupUseCaseProvider.get(), featureFlagsProvider.get(), updatePhotosListUseCaseProvider.get(), cancelFileUploadUseCaseProvider.get(), updateActivePreviewUseCaseProvider.get(), markFileForDeletionForFreemiumAccountProvider.get(), getFreemiumUploadQuotaReachedDialogUseCaseProvider.get(), getCurrentUserUseCaseProvider.get(), messageLengthValidatorProvider.get(), replyingStateManagerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order. Each call
   * returns a distinct factory.
   */
  public static SendPhotoConfirmationViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<TypingMentionChildViewModel.Provider> typingMentionChildViewModelProvider,
      Provider<MentionSuggestionsChildViewModel.Provider> mentionSuggestionsChildViewModelProvider,
      Provider<ChatMetaLookupUseCase.Provider> chatMetaLookupUseCaseProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<UpdatePhotosListUseCase> updatePhotosListUseCaseProvider,
      Provider<CancelFileUploadUseCase> cancelFileUploadUseCaseProvider,
      Provider<UpdateActivePreviewUseCase> updateActivePreviewUseCaseProvider,
      Provider<MarkFileForDeletionForFreemiumAccount> markFileForDeletionForFreemiumAccountProvider,
      Provider<GetFreemiumUploadQuotaReachedDialogUseCase> getFreemiumUploadQuotaReachedDialogUseCaseProvider,
      Provider<GetCurrentUserUseCase> getCurrentUserUseCaseProvider,
      Provider<MessageLengthValidator> messageLengthValidatorProvider,
      Provider<ReplyingStateManager> replyingStateManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendPhotoConfirmationViewModel_Factory(applicationProvider, typingMentionChildViewModelProvider, mentionSuggestionsChildViewModelProvider, chatMetaLookupUseCaseProvider, featureFlagsProvider, updatePhotosListUseCaseProvider, cancelFileUploadUseCaseProvider, updateActivePreviewUseCaseProvider, markFileForDeletionForFreemiumAccountProvider, getFreemiumUploadQuotaReachedDialogUseCaseProvider, getCurrentUserUseCaseProvider, messageLengthValidatorProvider, replyingStateManagerProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers and builds the view model directly from resolved values, so a caller
   * can supply instances without a Provider wrapper.
   */
  public static SendPhotoConfirmationViewModel newInstance(Application application,
      TypingMentionChildViewModel.Provider typingMentionChildViewModelProvider,
      MentionSuggestionsChildViewModel.Provider mentionSuggestionsChildViewModelProvider,
      ChatMetaLookupUseCase.Provider chatMetaLookupUseCaseProvider, FeatureFlags featureFlags,
      UpdatePhotosListUseCase updatePhotosListUseCase, CancelFileUploadUseCase cancelFileUploadUseCase,
      UpdateActivePreviewUseCase updateActivePreviewUseCase,
      MarkFileForDeletionForFreemiumAccount markFileForDeletionForFreemiumAccount,
      GetFreemiumUploadQuotaReachedDialogUseCase getFreemiumUploadQuotaReachedDialogUseCase,
      GetCurrentUserUseCase getCurrentUserUseCase,
      MessageLengthValidator messageLengthValidator, ReplyingStateManager replyingStateManager,
      CoroutineDispatcher ioDispatcher) {
    // The argument order here, not the names, decides which constructor parameter each value
    // fills. Adding or reordering a dependency means changing the fields, the constructor,
    // create(), get() and newInstance() together so that all five lists stay aligned.
    return new SendPhotoConfirmationViewModel(application, typingMentionChildViewModelProvider, mentionSuggestionsChildViewModelProvider, chatMetaLookupUseCaseProvider, featureFlags, updatePhotosListUseCase, cancelFileUploadUseCase, updateActivePreviewUseCase, markFileForDeletionForFreemiumAccount, getFreemiumUploadQuotaReachedDialogUseCase, getCurrentUserUseCase, messageLengthValidator, replyingStateManager, ioDispatcher);
  }
}
