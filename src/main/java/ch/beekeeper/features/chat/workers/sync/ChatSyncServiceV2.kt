/*
 * A job service that gives its base class a notification id and a notification, and whose work is
 * to wait on the chats sync the executor already has running; it starts no sync of its own.
 */
package ch.beekeeper.features.chat.workers.sync

import android.app.Notification
import ch.beekeeper.features.chat.dagger.provideChatServiceSubcomponent
import ch.beekeeper.features.chat.workers.ChatsSyncWorkerV2Executor
import ch.beekeeper.sdk.core.pushnotifications.SystemNotificationsCreator
import ch.beekeeper.sdk.core.utils.workers.BaseUserInitiatedJobService
import javax.inject.Inject

/**
 * Keeps the app at work, with its notification, until the running chats sync ends (Android 14 on).
 */
class ChatSyncServiceV2 : BaseUserInitiatedJobService() {
    @Inject
    internal lateinit var chatsSyncWorkerV2Executor: ChatsSyncWorkerV2Executor

    @Inject
    lateinit var systemNotificationsCreator: SystemNotificationsCreator

    override fun getForegroundNotificationId(): Int = NOTIFICATION_ID

    override fun getForegroundNotification(): Notification =
        systemNotificationsCreator.createBackgroundWorkNotification(NOTIFICATION_TITLE)

    override fun inject() = provideChatServiceSubcomponent().inject(this)

    override suspend fun doWork() {
        // With no active job the ?. chain yields null and doWork returns at once; a failed result
        // is rethrown by getOrThrow, so the sync's error ends doWork.
        chatsSyncWorkerV2Executor.getActiveJob()?.await()?.getOrThrow()
    }

    private companion object {
        const val NOTIFICATION_ID = 2002
        const val NOTIFICATION_TITLE = "Syncing chats"
    }
}
