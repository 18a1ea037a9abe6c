/*
 * A child Dagger graph that fills the @Inject members of the file download and upload monitors
 * with the core graph's bindings.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileDownloadMonitor
import ch.beekeeper.sdk.core.domains.files.broadcastreceivers.FileUploadMonitor

import dagger.Subcomponent

@Subcomponent
interface CoreBroadcastReceiverSubcomponent {
    fun inject(receiver: FileDownloadMonitor)
    fun inject(receiver: FileUploadMonitor)
}
