/*
 * Produces ChatSyncWorker.Starter objects, the Starter class nested in ChatSyncWorker, from a
 * WorkUtil and FeatureFlags. Both providers are kept as given and resolved only when get() runs,
 * one value each per call.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSyncWorker_Starter_Factory implements Factory<ChatSyncWorker.Starter> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ChatSyncWorker_Starter_Factory(Provider<WorkUtil> workUtilProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.workUtilProvider = workUtilProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public ChatSyncWorker.Starter get() {
    return newInstance(workUtilProvider.get(), featureFlagsProvider.get());
  }

  public static ChatSyncWorker_Starter_Factory create(Provider<WorkUtil> workUtilProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new ChatSyncWorker_Starter_Factory(workUtilProvider, featureFlagsProvider);
  }

  public static ChatSyncWorker.Starter newInstance(WorkUtil workUtil, FeatureFlags featureFlags) {
    // Arguments go to the Starter constructor in the order WorkUtil then FeatureFlags, and no
    // other setup happens.
    return new ChatSyncWorker.Starter(workUtil, featureFlags);
  }
}
