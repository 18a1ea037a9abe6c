/*
 * Gives callers outside Koin the version upgrade executor; updatesModule builds a new one per
 * call.
 */
package ch.beekeeper.clients.shared.sdk.di.components

import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class VersionUpgradeActionsComponent : KoinComponent {
    fun provideVersionUpgradeActionsExecutor(): VersionUpgradeActionsExecutorType = get()
}
