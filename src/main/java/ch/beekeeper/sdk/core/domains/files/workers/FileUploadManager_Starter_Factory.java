/*
 * Creates FileUploadManager.Starter objects from a JobServiceUtil and a WorkUtil. The constructor
 * and create only keep the two providers. get resolves both on each call and hands them to
 * newInstance, which builds a new Starter every time.
 */
package ch.beekeeper.sdk.core.domains.files.workers;

import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil;
import ch.beekeeper.sdk.core.utils.workers.WorkUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadManager_Starter_Factory implements Factory<FileUploadManager.Starter> {
  private final Provider<JobServiceUtil> jobServiceUtilProvider;

  private final Provider<WorkUtil> workUtilProvider;

  public FileUploadManager_Starter_Factory(Provider<JobServiceUtil> jobServiceUtilProvider,
      Provider<WorkUtil> workUtilProvider) {
    this.jobServiceUtilProvider = jobServiceUtilProvider;
    this.workUtilProvider = workUtilProvider;
  }

  @Override
  public FileUploadManager.Starter get() {
    // JobServiceUtil is resolved first and WorkUtil second, the same order as Starter's
    // constructor parameters.
    return newInstance(jobServiceUtilProvider.get(), workUtilProvider.get());
  }

  public static FileUploadManager_Starter_Factory create(
      Provider<JobServiceUtil> jobServiceUtilProvider, Provider<WorkUtil> workUtilProvider) {
    return new FileUploadManager_Starter_Factory(jobServiceUtilProvider, workUtilProvider);
  }

  public static FileUploadManager.Starter newInstance(JobServiceUtil jobServiceUtil,
      WorkUtil workUtil) {
    return new FileUploadManager.Starter(jobServiceUtil, workUtil);
  }
}
