/*
 * A Dagger factory for the offline sync starter. It holds one provider per constructor argument,
 * in the constructor's order. Each get asks all five for a value and builds a new starter, so
 * nothing is cached here. create wraps providers in a factory, and newInstance builds a starter
 * from values directly.
 */
package ch.beekeeper.sdk.ui.domains.offline;

import android.content.Context;

import ch.beekeeper.sdk.core.domains.offline.OfflineDataSyncExecutor;
import ch.beekeeper.sdk.core.domains.offline.OfflineManifestSyncExecutor;
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineModeSyncStarter_Factory implements Factory<OfflineModeSyncStarter> {
  /**
   * The provider fields are final and are read only in get.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JobServiceUtil> jobServiceUtilProvider;

  private final Provider<WorkUtil> workUtilProvider;

  private final Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider;

  private final Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider;

  /**
   * Keeps the providers only; none is asked for a value until get.
   */
  public OfflineModeSyncStarter_Factory(Provider<Context> contextProvider, Provider<JobServiceUtil> jobServiceUtilProvider, Provider<WorkUtil> workUtilProvider, Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider, Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider) {
    this.contextProvider = contextProvider;
    this.jobServiceUtilProvider = jobServiceUtilProvider;
    this.workUtilProvider = workUtilProvider;
    this.offlineManifestSyncExecutorProvider = offlineManifestSyncExecutorProvider;
    this.offlineDataSyncExecutorProvider = offlineDataSyncExecutorProvider;
  }

  @Override
  public OfflineModeSyncStarter get() {
    // The argument order must match the starter's constructor: context, job service util, work
    // util, manifest executor, data executor.
    return newInstance(contextProvider.get(), jobServiceUtilProvider.get(), workUtilProvider.get(), offlineManifestSyncExecutorProvider.get(), offlineDataSyncExecutorProvider.get());
  }

  /**
   * A static entry point that does the same as calling the constructor.
   */
  public static OfflineModeSyncStarter_Factory create(Provider<Context> contextProvider, Provider<JobServiceUtil> jobServiceUtilProvider, Provider<WorkUtil> workUtilProvider, Provider<OfflineManifestSyncExecutor> offlineManifestSyncExecutorProvider, Provider<OfflineDataSyncExecutor> offlineDataSyncExecutorProvider) {
    return new OfflineModeSyncStarter_Factory(contextProvider, jobServiceUtilProvider, workUtilProvider, offlineManifestSyncExecutorProvider, offlineDataSyncExecutorProvider);
  }

  /**
   * Lets callers build a starter from ready values, bypassing the providers.
   */
  public static OfflineModeSyncStarter newInstance(Context context, JobServiceUtil jobServiceUtil, WorkUtil workUtil, OfflineManifestSyncExecutor offlineManifestSyncExecutor, OfflineDataSyncExecutor offlineDataSyncExecutor) {
    return new OfflineModeSyncStarter(context, jobServiceUtil, workUtil, offlineManifestSyncExecutor, offlineDataSyncExecutor);
  }
}
