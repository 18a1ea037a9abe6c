/*
 * Lets Android services that Dagger cannot construct, such as RealTimeUpdateService,
 * FileUploaderService and OfflineModeSyncService, receive their @Inject members from the parent
 * graph. Any @CoreServiceScope bindings live as long as this subcomponent instance.
 */
package ch.beekeeper.sdk.core.dagger.components.subcomponents

import ch.beekeeper.sdk.core.dagger.scopes.CoreServiceScope
import ch.beekeeper.sdk.core.domains.files.workers.FileUploaderService
import ch.beekeeper.sdk.core.domains.offline.OfflineModeSyncService
import ch.beekeeper.sdk.core.services.realtime.RealTimeUpdateService

import dagger.Subcomponent

@Subcomponent
@CoreServiceScope
internal interface CoreServiceSubcomponent {
    public fun inject(service: RealTimeUpdateService)
    public fun inject(service: FileUploaderService)
    public fun inject(service: OfflineModeSyncService)
}
