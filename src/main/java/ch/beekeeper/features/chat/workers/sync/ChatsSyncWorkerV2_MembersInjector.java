/*
 * Sets ChatsSyncWorkerV2's one injected field: injectMembers takes a value from the provider and
 * writes it into the lateinit executor, which executeWork reads and which throws on access while
 * unset.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsSyncWorkerV2_MembersInjector implements MembersInjector<ChatsSyncWorkerV2> {
  private final Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider;

  public ChatsSyncWorkerV2_MembersInjector(
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider) {
    this.chatsSyncWorkerV2ExecutorProvider = chatsSyncWorkerV2ExecutorProvider;
  }

  public static MembersInjector<ChatsSyncWorkerV2> create(
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider) {
    return new ChatsSyncWorkerV2_MembersInjector(chatsSyncWorkerV2ExecutorProvider);
  }

  @Override
  public void injectMembers(ChatsSyncWorkerV2 instance) {
    injectChatsSyncWorkerV2Executor(instance, chatsSyncWorkerV2ExecutorProvider.get());
  }

  /**
   * Static, so a caller can set the executor directly with a given value, without building an
   * injector or a provider.
   */
  public static void injectChatsSyncWorkerV2Executor(ChatsSyncWorkerV2 instance,
      ChatsSyncWorkerV2Executor chatsSyncWorkerV2Executor) {
    instance.chatsSyncWorkerV2Executor = chatsSyncWorkerV2Executor;
  }
}
