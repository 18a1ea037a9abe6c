/*
 * Fills the userSession field of a PhotoView: injectMembers asks the provider for one UserSession
 * per call and passes it to injectUserSession, which writes the field directly.
 */
package ch.beekeeper.sdk.ui.customviews;

import ch.beekeeper.sdk.core.authentication.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoView_MembersInjector implements MembersInjector<PhotoView> {
  private final Provider<UserSession> userSessionProvider;

  public PhotoView_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<PhotoView> create(Provider<UserSession> userSessionProvider) {
    return new PhotoView_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(PhotoView instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(PhotoView instance, UserSession userSession) {
    // The direct write needs the field to stay non-private in this package, and a null session is
    // stored without any check.
    instance.userSession = userSession;
  }
}
