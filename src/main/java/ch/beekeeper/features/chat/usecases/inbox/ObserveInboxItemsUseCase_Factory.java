/*
 * Supplies ObserveInboxItemsUseCase instances for Dagger from a single InboxRepository provider,
 * which is read lazily: the constructor keeps the provider, and get() resolves it once per call
 * before delegating to newInstance.
 */
package ch.beekeeper.features.chat.usecases.inbox;

import ch.beekeeper.features.chat.data.repositories.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveInboxItemsUseCase_Factory implements Factory<ObserveInboxItemsUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ObserveInboxItemsUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ObserveInboxItemsUseCase get() {
    // A new use case is built on every call, while the repository it receives depends on how
    // InboxRepository is bound.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ObserveInboxItemsUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new ObserveInboxItemsUseCase_Factory(inboxRepositoryProvider);
  }

  public static ObserveInboxItemsUseCase newInstance(InboxRepository inboxRepository) {
    return new ObserveInboxItemsUseCase(inboxRepository);
  }
}
