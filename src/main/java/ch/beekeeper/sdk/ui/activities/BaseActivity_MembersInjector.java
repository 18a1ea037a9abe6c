/*
 * Assigns a BaseActivity's userSession field; the private constructor keeps the class from being
 * instantiated.
 */
package ch.beekeeper.sdk.ui.activities;

import ch.beekeeper.sdk.core.authentication.UserSession;

public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectUserSession(BaseActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
