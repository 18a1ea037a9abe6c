/*
 * Declares a Dagger subcomponent under ChatServiceScope whose methods fill the injected fields of
 * chat workers, a broadcast receiver and services that are constructed outside Dagger.
 */
package ch.beekeeper.features.chat.dagger.components.subcomponents

import ch.beekeeper.features.chat.dagger.scopes.ChatServiceScope
import ch.beekeeper.features.chat.workers.XMPPBoundWorker
import ch.beekeeper.features.chat.workers.sending.FileUploadBroadcastReceiver
import ch.beekeeper.features.chat.workers.sending.MessageSendingWorker
import ch.beekeeper.features.chat.workers.sync.ChatSyncServiceV2
import ch.beekeeper.features.chat.workers.sync.ChatSyncWorker
import ch.beekeeper.features.chat.workers.sync.ChatsSyncWorkerV2
import ch.beekeeper.features.chat.xmpp.XMPPSessionService

import dagger.Subcomponent

@ChatServiceScope
@Subcomponent
interface ChatServiceSubcomponent {

    /**
     * Dagger picks among these overloads by the argument's static type and injects only members of
     * that type and its supertypes, so an object must be passed as its own class to get its own
     * fields filled.
     */
    fun inject(worker: XMPPBoundWorker)
    fun inject(receiver: FileUploadBroadcastReceiver)
    fun inject(worker: MessageSendingWorker)
    fun inject(service: ChatSyncServiceV2)
    fun inject(worker: ChatSyncWorker)
    fun inject(worker: ChatsSyncWorkerV2)
    fun inject(service: XMPPSessionService)

}
