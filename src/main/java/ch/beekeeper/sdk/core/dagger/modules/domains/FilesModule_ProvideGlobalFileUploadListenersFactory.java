/*
 * Supplies the upload-listener set: get() fetches a PostMediaUploadListener from the stored
 * Provider and passes it to FilesModule.provideGlobalFileUploadListeners, which wraps it in a
 * one-element set.
 */
package ch.beekeeper.sdk.core.dagger.modules.domains;

import ch.beekeeper.sdk.core.domains.files.utils.UploadListener;
import ch.beekeeper.sdk.core.domains.streams.posts.PostMediaUploadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;
public final class FilesModule_ProvideGlobalFileUploadListenersFactory implements Factory<Set<UploadListener>> {
  /**
   * The Provider lets the listener be resolved at each get() rather than when the factory is
   * constructed.
   */
  private final Provider<PostMediaUploadListener> postMediaUploadListenerProvider;

  public FilesModule_ProvideGlobalFileUploadListenersFactory(Provider<PostMediaUploadListener> postMediaUploadListenerProvider) {
    this.postMediaUploadListenerProvider = postMediaUploadListenerProvider;
  }

  @Override
  public Set<UploadListener> get() {
    return provideGlobalFileUploadListeners(postMediaUploadListenerProvider.get());
  }

  public static FilesModule_ProvideGlobalFileUploadListenersFactory create(Provider<PostMediaUploadListener> postMediaUploadListenerProvider) {
    return new FilesModule_ProvideGlobalFileUploadListenersFactory(postMediaUploadListenerProvider);
  }

  public static Set<UploadListener> provideGlobalFileUploadListeners(PostMediaUploadListener postMediaUploadListener) {
    // Each call builds a new set; setOf returns a read-only set, so holders cannot add listeners
    // to it.
    return Preconditions.checkNotNullFromProvides(FilesModule.provideGlobalFileUploadListeners(postMediaUploadListener));
  }
}
