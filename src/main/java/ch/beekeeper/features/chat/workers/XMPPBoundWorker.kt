package ch.beekeeper.features.chat.workers

import android.content.Context
import androidx.work.WorkerParameters
import ch.beekeeper.features.chat.xmpp.usecases.CanConnectToXmppUseCase
import ch.beekeeper.sdk.core.utils.workers.BaseCoroutinesWorker
import ch.beekeeper.sdk.core.utils.workers.WorkUtil
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

/**
 * Work on the chats of the XMPP account: it runs only while the app may connect to XMPP, and
 * fails otherwise.
 */
abstract class XMPPBoundWorker(context: Context, params: WorkerParameters) : BaseCoroutinesWorker(context, params) {
    @Inject
    lateinit var workUtil: WorkUtil

    @Inject
    lateinit var canConnectToXmppUseCase: CanConnectToXmppUseCase

    abstract fun executeWorkWithXMPP(): Single<Result>

    override suspend fun executeWork(): Result =
        if (canConnectToXmppUseCase().firstOrError().await()) executeWorkWithXMPP().await() else Result.failure()
}
