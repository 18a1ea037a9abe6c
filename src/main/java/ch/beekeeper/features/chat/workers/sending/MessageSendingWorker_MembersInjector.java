/*
 * Fills all four injected fields of MessageSendingWorker: first the two it inherits from
 * XMPPBoundWorker, through that class's static inject methods, then its own two directly.
 * injectMembers must run before the worker does, because executeWork reads canConnectToXmppUseCase
 * and executeWorkWithXMPP reads messageRepository and processOutgoingMessageUseCase; an unset
 * lateinit field throws on access.
 */
package ch.beekeeper.features.chat.workers.sending;

import ch.beekeeper.features.chat.data.repositories.MessageRepository;
import ch.beekeeper.features.chat.workers.XMPPBoundWorker_MembersInjector;
import ch.beekeeper.features.chat.workers.sending.usecases.ProcessOutgoingMessageUseCase;
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendingWorker_MembersInjector implements MembersInjector<MessageSendingWorker> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ProcessOutgoingMessageUseCase> processOutgoingMessageUseCaseProvider;

  /**
   * Takes the providers with the inherited fields first, then the worker's own; create passes them
   * on in the same order.
   */
  public MessageSendingWorker_MembersInjector(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ProcessOutgoingMessageUseCase> processOutgoingMessageUseCaseProvider) {
    this.workUtilProvider = workUtilProvider;
    this.canConnectToXmppUseCaseProvider = canConnectToXmppUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.processOutgoingMessageUseCaseProvider = processOutgoingMessageUseCaseProvider;
  }

  public static MembersInjector<MessageSendingWorker> create(Provider<WorkUtil> workUtilProvider,
      Provider<CanConnectToXmppUseCase> canConnectToXmppUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ProcessOutgoingMessageUseCase> processOutgoingMessageUseCaseProvider) {
    return new MessageSendingWorker_MembersInjector(workUtilProvider, canConnectToXmppUseCaseProvider, messageRepositoryProvider, processOutgoingMessageUseCaseProvider);
  }

  @Override
  public void injectMembers(MessageSendingWorker instance) {
    // Inherited fields are set through XMPPBoundWorker_MembersInjector, so this class repeats none
    // of the base class's field writes.
    XMPPBoundWorker_MembersInjector.injectWorkUtil(instance, workUtilProvider.get());
    XMPPBoundWorker_MembersInjector.injectCanConnectToXmppUseCase(instance, canConnectToXmppUseCaseProvider.get());
    // Each provider's get() is called once per injectMembers, giving one value per field for this
    // worker.
    injectMessageRepository(instance, messageRepositoryProvider.get());
    injectProcessOutgoingMessageUseCase(instance, processOutgoingMessageUseCaseProvider.get());
  }

  /**
   * Static setters write a given value without going through a provider, so a caller can inject
   * one field on its own.
   */
  public static void injectMessageRepository(MessageSendingWorker instance,
      MessageRepository messageRepository) {
    instance.messageRepository = messageRepository;
  }

  public static void injectProcessOutgoingMessageUseCase(MessageSendingWorker instance,
      ProcessOutgoingMessageUseCase processOutgoingMessageUseCase) {
    instance.processOutgoingMessageUseCase = processOutgoingMessageUseCase;
  }
}
