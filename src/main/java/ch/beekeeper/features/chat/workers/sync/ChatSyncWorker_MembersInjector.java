/*
 * Fills the dependency fields of an already constructed ChatSyncWorker rather than creating one.
 * injectMembers resolves four providers and hands the first two, a WorkUtil and a
 * CanConnectToXmppUseCase, to the static setters of XMPPBoundWorker_MembersInjector. It then sets
 * the sync and prune use cases through this class's own static setters. Callers must run injection
 * before the worker reads any of these fields.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sync.usecases.PruneOldMessagesUseCase;
import ch.beekeeper.features.chat.workers.sync.usecases.SyncChatsUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSyncWorker_MembersInjector implements MembersInjector<ChatSyncWorker> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  private final Provider<SyncChatsUseCase> syncChatsUseCaseProvider;

  private final Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider;

  public ChatSyncWorker_MembersInjector(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<SyncChatsUseCase> syncChatsUseCaseProvider,
      Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider) {
    this.workUtilProvider = workUtilProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
    this.syncChatsUseCaseProvider = syncChatsUseCaseProvider;
    this.pruneOldMessagesUseCaseProvider = pruneOldMessagesUseCaseProvider;
  }

  public static MembersInjector<ChatSyncWorker> create(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<SyncChatsUseCase> syncChatsUseCaseProvider,
      Provider<PruneOldMessagesUseCase> pruneOldMessagesUseCaseProvider) {
    return new ChatSyncWorker_MembersInjector(workUtilProvider, canConnectToXmppUseCaseProvider, syncChatsUseCaseProvider, pruneOldMessagesUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatSyncWorker instance) {
    // The fields handled by XMPPBoundWorker_MembersInjector are set first, then the ChatSyncWorker
    // ones. Each call fetches fresh values from the providers, so injecting the same worker twice
    // overwrites all four fields.
    XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, workUtilProvider.get());
    XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, canConnectToXmppUseCaseProvider.get());
    injectSyncChatsUseCase(instance, syncChatsUseCaseProvider.get());
    injectPruneOldMessagesUseCase(instance, pruneOldMessagesUseCaseProvider.get());
  }

  public static void injectSyncChatsUseCase(ChatSyncWorker instance,
      SyncChatsUseCase syncChatsUseCase) {
    // This is a plain field assignment, so syncChatsUseCase must be visible to this package, and
    // no null check is made.
    instance.syncChatsUseCase = syncChatsUseCase;
  }

  public static void injectPruneOldMessagesUseCase(ChatSyncWorker instance,
      PruneOldMessagesUseCase pruneOldMessagesUseCase) {
    // Same direct assignment as above, so pruneOldMessagesUseCase must also be reachable from this
    // package.
    instance.pruneOldMessagesUseCase = pruneOldMessagesUseCase;
  }
}
