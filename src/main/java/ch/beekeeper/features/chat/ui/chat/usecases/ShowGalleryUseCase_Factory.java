/*
 * Builds ShowGalleryUseCase objects for Dagger from a profile repository and a coroutine
 * dispatcher. get() resolves both providers and passes the results to newInstance, which calls the
 * constructor directly. create wires the providers into a factory, while newInstance serves
 * callers that already hold both dependencies.
 */
package ch.beekeeper.features.chat.ui.chat.usecases;

import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShowGalleryUseCase_Factory implements Factory<ShowGalleryUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShowGalleryUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowGalleryUseCase get() {
    // Both dependencies are fetched on each call, so every get() builds a new use case unless an
    // enclosing Dagger scope caches the result.
    return newInstance(profileRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ShowGalleryUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShowGalleryUseCase_Factory(profileRepositoryProvider, dispatcherProvider);
  }

  public static ShowGalleryUseCase newInstance(ProfileRepository profileRepository,
      CoroutineDispatcher dispatcher) {
    return new ShowGalleryUseCase(profileRepository, dispatcher);
  }
}
