/*
 * Assigns a FileUtils to a HelpAndSupportFragment's fileUtils field. The constructor is private,
 * so the class is used only through its static method.
 */
package ch.beekeeper.sdk.ui.domains.support;

import ch.beekeeper.sdk.core.utils.file.FileUtils;

public final class HelpAndSupportFragment_MembersInjector {
  private HelpAndSupportFragment_MembersInjector() {
  }

  public static void injectFileUtils(HelpAndSupportFragment instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
