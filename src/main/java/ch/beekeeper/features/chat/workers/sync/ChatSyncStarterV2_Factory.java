/*
 * Creates ChatSyncStarterV2 objects from four dependencies: a WorkUtil, a JobServiceUtil,
 * FeatureFlags and a ChatsSyncWorkerV2Executor. The providers are stored at construction and
 * resolved only inside get(), one value each, and those values go through newInstance to the
 * ChatSyncStarterV2 constructor. The static create wraps providers into a factory, while
 * newInstance builds a starter straight from ready values.
 */
package ch.beekeeper.features.chat.workers.sync;

import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor;
import ch.beekeeper.sdk.core.utils.FeatureFlags;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSyncStarterV2_Factory implements Factory<ChatSyncStarterV2> {
  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<JobServiceUtil> jobServiceUtilProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider;

  public ChatSyncStarterV2_Factory(Provider<WorkUtil> workUtilProvider,
      Provider<JobServiceUtil> jobServiceUtilProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider) {
    this.workUtilProvider = workUtilProvider;
    this.jobServiceUtilProvider = jobServiceUtilProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.chatsSyncWorkerV2ExecutorProvider = chatsSyncWorkerV2ExecutorProvider;
  }

  @Override
  public ChatSyncStarterV2 get() {
    // Providers are called left to right in the same order as the constructor parameters. If one
    // of them throws, the later ones are not resolved and no starter is built.
    return newInstance(workUtilProvider.get(), jobServiceUtilProvider.get(), featureFlagsProvider.get(), chatsSyncWorkerV2ExecutorProvider.get());
  }

  public static ChatSyncStarterV2_Factory create(Provider<WorkUtil> workUtilProvider,
      Provider<JobServiceUtil> jobServiceUtilProvider, Provider<FeatureFlags> featureFlagsProvider,
      Provider<ChatsSyncWorkerV2Executor> chatsSyncWorkerV2ExecutorProvider) {
    return new ChatSyncStarterV2_Factory(workUtilProvider, jobServiceUtilProvider, featureFlagsProvider, chatsSyncWorkerV2ExecutorProvider);
  }

  public static ChatSyncStarterV2 newInstance(WorkUtil workUtil, JobServiceUtil jobServiceUtil,
      FeatureFlags featureFlags, ChatsSyncWorkerV2Executor chatsSyncWorkerV2Executor) {
    return new ChatSyncStarterV2(workUtil, jobServiceUtil, featureFlags, chatsSyncWorkerV2Executor);
  }
}
