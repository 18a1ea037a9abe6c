/*
 * Runs queued file uploads from the repository to the local backend's storage on both scheduling
 * paths: the user-initiated job, and the WorkManager worker used before Android 14. The first test
 * checks image resizing, progress notifications and how the finished medium is written into a
 * waiting post draft. The second test forces an older SDK_INT while work is started, then checks
 * the quota error, the missing-file error, the foreground notifications that WorkManager's service
 * shows, registration refusal and deletion marking for freemium tenants. The ShownJobNotifications
 * shadow records job notification progress in a static list that the Before step clears.
 */
package ch.beekeeper.sdk.core.domains.files

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import ch.beekeeper.sdk.core.domains.config.models.TenantConfig
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.domains.files.usecases.MarkFileForDeletionForFreemiumAccount
import ch.beekeeper.sdk.core.domains.files.usecases.RegisterUploadedFileUseCase
import ch.beekeeper.sdk.core.domains.files.workers.FileUploadManager_Starter_Factory
import ch.beekeeper.sdk.core.domains.streams.dbmodels.MediumWrapperRealmModel
import ch.beekeeper.sdk.core.utils.workers.JobId
import ch.beekeeper.sdk.core.utils.workers.JobServiceUtil
import com.google.gson.JsonObject
import host.HostEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobService
import org.robolectric.util.ReflectionHelpers
import standins.BackendStandIn
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FileUploadTest.ShownJobNotifications::class])
class FileUploadTest {
    private lateinit var backend: BackendStandIn
    private val context get() = HostEnvironment.context
    private val core get() = HostEnvironment.coreComponent
    /**
     * A getter, so each use builds a new starter from the current core component.
     */
    private val starter get() = FileUploadManager_Starter_Factory.newInstance(JobServiceUtil(context), core.workUtil())

    @Before
    fun start() {
        backend = HostEnvironment.start()
        // The progress list belongs to a companion object and outlives each test, so it is cleared
        // here.
        ShownJobNotifications.progress.clear()
    }

    @After
    fun stop() = backend.stop()

    @Test
    fun aQueuedImageIsResizedUploadedAndRegisteredByTheUserInitiatedJob() {
        val image = File(context.filesDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // 400×300 with maxPixelSize 200 should be stored as 200×150: the longer side is halved,
        // and the shorter side is halved with it.
        val upload = queue(Uri.fromFile(image), FileUsageType.ATTACHMENT_IMAGE, maxPixelSize = 200)
        // A post draft waits for the medium, as the post editor leaves it.
        core.accountRealmFactory().getRealm().use { realm ->
            realm.executeTransaction { it.insertOrUpdate(MediumWrapperRealmModel(fileUpload = FileUploadRealmModel().apply { id = upload.id })) }
        }

        starter.start()
        // Runs the job that start scheduled under FILE_UPLOAD's id.
        val service = HostEnvironment.startScheduledJob(JobId.FILE_UPLOAD.id)
        HostEnvironment.idleUntil("the upload job") { shadowOf(service).isJobFinished }

        val done = core.fileRepository().getFileUpload(upload.id).blockingGet()
        assertEquals(FileUpload.Status.DONE, done.status)
        assertEquals(100, done.progressPercentage)
        val stored = backend.storage.getValue(done.key!!).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(200 to 150, stored.width to stored.height)
        // The resized copy is deleted once the upload is done.
        assertFalse(done.processedFile!!.exists())
        assertEquals("http://127.0.0.1:8765/storage/${done.key}", done.media?.url)
        // Only the first and last distinct values are checked, so progress steps in between can
        // vary.
        assertEquals(listOf(0, 100), ShownJobNotifications.progress.distinct().let { listOf(it.first(), it.last()) })
        core.accountRealmFactory().getRealm().use { realm ->
            assertEquals(done.media?.url, realm.where(MediumWrapperRealmModel::class.java).findFirst()?.medium?.url)
        }
    }

    @Test
    fun beforeAndroid14TheWorkerUploadsAndTheQuotaAnswerAndFailuresTakeTheirOwnPaths() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // A quota of one lets a.txt through, and the backend refuses b.txt as over quota.
        backend.dailyUploadQuota = 1
        val first = queue(textFile("a.txt"))
        val second = queue(textFile("b.txt"))
        // No file exists at this path, so this upload fails with an UNSPECIFIED error.
        val missing = queue(Uri.fromFile(File(context.filesDir, "gone.txt")))

        // The starter reads SDK_INT while start runs and takes the WorkManager path for TIRAMISU,
        // then the value is set back in finally.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.TIRAMISU)
        try {
            starter.start()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM)
        }
        val workManager = WorkManager.getInstance(context)
        // single shows that exactly one work request was enqueued for the three uploads.
        val work = workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        // missing was queued last, so its failure marks the end of the upload loop.
        HostEnvironment.idleUntil("the uploads") { core.fileRepository().getFileUpload(missing.id).blockingGet().status == FileUpload.Status.FAILED }
        // Having shown its notification, the work keeps the foreground a while longer.
        HostEnvironment.idleUntil("the upload work") { workManager.getWorkInfoById(work.id).get()!!.state.isFinished }

        // Plays the system: WorkManager's foreground service runs with each intent the worker sent it.
        val foreground = Robolectric.buildService(SystemForegroundService::class.java).create().get()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Takes every service intent started so far until none is left, hands each one to the
        // foreground service, and keeps notification 2001 after each one; mapNotNull drops the
        // steps where none is shown yet.
        val shown = generateSequence { shadowOf(context as Application).nextStartedService }.toList().mapNotNull {
            foreground.onStartCommand(it, 0, 0)
            HostEnvironment.idle()
            notifications.getNotification(2001)
        }
        assertEquals("Uploading files", shown.first().extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf(0, 100), shown.map { it.extras.getInt(Notification.EXTRA_PROGRESS) }.distinct().let { listOf(it.first(), it.last()) })

        val uploads = listOf(first, second, missing).map { core.fileRepository().getFileUpload(it.id).blockingGet() }
        assertEquals(FileUpload.Status.DONE, uploads[0].status)
        assertEquals("hello a.txt", backend.storage.getValue(uploads[0].key!!).decodeToString())
        assertTrue(uploads[0].fileAttachment?.url != null)
        assertEquals(FileUpload.Status.FAILED to FileUpload.ErrorType.FREEMIUM_UPLOAD_QUOTA_REACHED, uploads[1].status to uploads[1].errorType)
        assertEquals(FileUpload.Status.FAILED to FileUpload.ErrorType.UNSPECIFIED, uploads[2].status to uploads[2].errorType)
        // A registration that the server refuses for another reason fails too, and the upload is not done.
        val refused = queue(textFile("c.txt"))
        // The key given was never uploaded, so the server refuses the registration.
        val register = RegisterUploadedFileUseCase(context, Dispatchers.IO, core.fileRepository())
        assertTrue(runCatching { runBlocking { register(RegisterUploadedFileUseCase.Params(refused.id, "never-uploaded")) } }.isFailure)
        // After the refused registration, the upload is still PENDING.
        assertEquals(FileUpload.Status.PENDING, core.fileRepository().getFileUpload(refused.id).blockingGet().status)

        // Only a freemium tenant marks its unused files for deletion.
        val markForDeletion = core.markFileForDeletionForFreemiumAccount()
        // The tenant is not freemium yet, so nothing is marked.
        runBlocking { markForDeletion(MarkFileForDeletionForFreemiumAccount.Params(first.id)) }
        assertFalse(first.id in backend.markedForDeletion)
        val freemium = JsonObject().apply { addProperty("freemium", true) }
        backend.featureFlags.addProperty("freemium", true)
        // The flag is set on the backend and in the stored tenant config too, so both places agree
        // on freemium.
        core.userPreferences().tenantConfig = TenantConfig(featureFlags = freemium)
        runBlocking { markForDeletion(MarkFileForDeletionForFreemiumAccount.Params(first.id)) }
        assertTrue(first.id in backend.markedForDeletion)
    }

    private fun textFile(name: String) = Uri.fromFile(File(context.filesDir, name).apply { writeText("hello $name") })

    /**
     * Stores a new FileUpload for the uri and waits until it is saved, so the repository can find
     * it by id at once.
     */
    private fun queue(uri: Uri, usageType: FileUsageType = FileUsageType.ATTACHMENT_FILE, maxPixelSize: Int? = null) =
        FileUpload(originalFileUri = uri, fileName = uri.lastPathSegment, maxPixelSize = maxPixelSize, usageType = usageType)
            .also { core.fileRepository().createFileUpload(it).blockingAwait() }

    /**
     * Plays the system's part of showing a user-initiated job's notification: keeps its progress.
     */
    @Implements(JobService::class)
    class ShownJobNotifications : ShadowJobService() {
        @Implementation
        override fun setNotification(params: JobParameters, id: Int, notification: Notification, policy: Int) {
            // Records each notification's progress extra; a notification without one adds 0.
            progress += notification.extras.getInt(Notification.EXTRA_PROGRESS)
        }

        companion object {
            /**
             * Thread-safe, because the job can post from a thread other than the one the test
             * reads on.
             */
            val progress = CopyOnWriteArrayList<Int>()
        }
    }
}
