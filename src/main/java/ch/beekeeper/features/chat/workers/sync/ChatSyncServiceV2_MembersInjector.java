/*
 * Fills ChatSyncServiceV2's four injected fields: first the IO and main CoroutineDispatchers
 * declared by BaseUserInitiatedJobService, through that base class's static injectors, then the
 * service's own executor and notification creator. injectMembers must run before doWork or the
 * notification getters, which read these lateinit fields and would throw while they are unset.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor;
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator;
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatSyncServiceV2_MembersInjector implements MembersInjector<ChatSyncServiceV2> {
  /**
   * The two dispatcher providers share one type and are told apart only by position, so swapping
   * them in a constructor or create call still compiles and gives the service the main dispatcher
   * as its IO one.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider;

  private final Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider;

  public ChatSyncServiceV2_MembersInjector(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider,
      Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.chatsSyncWorkerV2ExecutorProvider = chatsSyncWorkerV2ExecutorProvider;
    this.systemNotificationsCreatorProvider = systemNotificationsCreatorProvider;
  }

  public static MembersInjector<ChatSyncServiceV2> create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider,
      Provider<SystemNotificationsCreator> systemNotificationsCreatorProvider) {
    return new ChatSyncServiceV2_MembersInjector(ioDispatcherProvider, mainDispatcherProvider, chatsSyncWorkerV2ExecutorProvider, systemNotificationsCreatorProvider);
  }

  @Override
  public void injectMembers(ChatSyncServiceV2 instance) {
    // Base class fields are set first, through that class's own injector methods, so this class
    // repeats none of their writes.
    BaseUserInitiatedJobService_MembersInjector.injectIoDispatcher(instance, ioDispatcherProvider.get());
    BaseUserInitiatedJobService_MembersInjector.injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectChatsSyncWorkerV2Executor(instance, chatsSyncWorkerV2ExecutorProvider.get());
    injectSystemNotificationsCreator(instance, systemNotificationsCreatorProvider.get());
  }

  /**
   * Static setter that writes a given executor straight into the internal field, without a
   * provider.
   */
  public static void injectChatsSyncWorkerV2Executor(ChatSyncServiceV2 instance,
      ChatsSyncWorkerV2Executor chatsSyncWorkerV2Executor) {
    instance.chatsSyncWorkerV2Executor = chatsSyncWorkerV2Executor;
  }

  public static void injectSystemNotificationsCreator(ChatSyncServiceV2 instance,
      SystemNotificationsCreator systemNotificationsCreator) {
    instance.systemNotificationsCreator = systemNotificationsCreator;
  }
}
