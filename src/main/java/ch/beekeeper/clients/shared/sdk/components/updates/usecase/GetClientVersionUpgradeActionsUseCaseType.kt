/*
 * Supplies the upgrade actions that the executor runs in list order for an unseen version.
 */
package ch.beekeeper.clients.shared.sdk.components.updates.usecase

import ch.beekeeper.clients.shared.sdk.components.updates.models.VersionUpgradeAction

interface GetClientVersionUpgradeActionsUseCaseType {
    operator fun invoke(): List<VersionUpgradeAction>
}
