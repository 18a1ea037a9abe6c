/*
 * Builds GetOrFetchMessageInfoUseCase objects for Dagger's Factory contract. The constructor or
 * create() stores six javax.inject providers, and each get() call pulls one value from every
 * provider and hands them, in a fixed order, to newInstance(), which calls the use case's
 * constructor. The providers are the only state and are never replaced. Nothing is cached here, so
 * whether two get() calls share dependencies depends on how each provider is bound.
 */
package ch.beekeeper.features.chat.ui.messageinfo.usecases;

import ch.beekeeper.features.chat.data.repositories.ChatRepository;
import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.ui.chat.utils.MessageLookupUtil;
import ch.beekeeper.features.chat.ui.chat.utils.RepliedMessageMapper;
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider;
import ch.beekeeper.sdk.ui.domains.profiles.usecases.SimpleProfileLookupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrFetchMessageInfoUseCase_Factory implements Factory<GetOrFetchMessageInfoUseCase> {
  /**
   * The type is a Provider of the nested SimpleProfileLookupUseCase.Provider type. Its get()
   * therefore yields that nested-type object, not a lookup use case, and the use case receives
   * that object as it is.
   */
  private final Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<RepliedMessageMapper> repliedMessageMapperProvider;

  private final Provider<MessageLookupUtil> messageLookupUtilProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GetOrFetchMessageInfoUseCase_Factory(
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<RepliedMessageMapper> repliedMessageMapperProvider,
      Provider<MessageLookupUtil> messageLookupUtilProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.simpleProfileLookupUseCaseProvider = simpleProfileLookupUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.repliedMessageMapperProvider = repliedMessageMapperProvider;
    this.messageLookupUtilProvider = messageLookupUtilProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in declaration order. A
   * null provider field fails here with a NullPointerException, because the constructor does not
   * check for null.
   */
  @Override
  public GetOrFetchMessageInfoUseCase get() {
    return newInstance(simpleProfileLookupUseCaseProvider.get(), messageRepositoryProvider.get(), chatRepositoryProvider.get(), repliedMessageMapperProvider.get(), messageLookupUtilProvider.get(), schedulerProvider.get());
  }

  public static GetOrFetchMessageInfoUseCase_Factory create(
      Provider<SimpleProfileLookupUseCase.Provider> simpleProfileLookupUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<RepliedMessageMapper> repliedMessageMapperProvider,
      Provider<MessageLookupUtil> messageLookupUtilProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new GetOrFetchMessageInfoUseCase_Factory(simpleProfileLookupUseCaseProvider, messageRepositoryProvider, chatRepositoryProvider, repliedMessageMapperProvider, messageLookupUtilProvider, schedulerProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly, so callers
   * can build the use case without providers. The parameter order must match
   * GetOrFetchMessageInfoUseCase's constructor, because values are matched by position.
   */
  public static GetOrFetchMessageInfoUseCase newInstance(
      SimpleProfileLookupUseCase.Provider simpleProfileLookupUseCaseProvider,
      MessageRepository messageRepository, ChatRepository chatRepository,
      RepliedMessageMapper repliedMessageMapper, MessageLookupUtil messageLookupUtil,
      SchedulerProvider schedulerProvider) {
    return new GetOrFetchMessageInfoUseCase(simpleProfileLookupUseCaseProvider, messageRepository, chatRepository, repliedMessageMapper, messageLookupUtil, schedulerProvider);
  }
}
