package ch.beekeeper.clients.shared.sdk.components.updates.models

/**
 * Something the platform does once when the app runs a version for the first time.
 */
interface VersionUpgradeAction {
    suspend operator fun invoke()
}
