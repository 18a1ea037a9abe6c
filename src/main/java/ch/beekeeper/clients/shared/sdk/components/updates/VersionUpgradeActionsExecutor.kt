/*
 * Pairs a one-method executor interface with its implementation, which joins a version DAO with
 * two use cases: one gives the running version, the other the actions to run.
 */
package ch.beekeeper.clients.shared.sdk.components.updates

import ch.beekeeper.clients.shared.sdk.components.data.daos.VersionUpgradeActionDAO
import ch.beekeeper.clients.shared.sdk.components.updates.usecase.GetClientVersionUpgradeActionsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.updates.usecase.GetCurrentAppVersionUseCaseType

interface VersionUpgradeActionsExecutorType {
    suspend fun execute()
}

/**
 * Runs the platform's upgrade actions once for each app version, and records the version.
 */
internal class VersionUpgradeActionsExecutor(
    private val versionUpgradeActionDAO: VersionUpgradeActionDAO,
    private val getCurrentAppVersion: GetCurrentAppVersionUseCaseType,
    private val getClientVersionUpgradeActions: GetClientVersionUpgradeActionsUseCaseType,
) : VersionUpgradeActionsExecutorType {
    /**
     * Actions run one after another in list order. The version is saved only after all of them
     * return, so if one throws, the next execute() runs the whole list again.
     */
    override suspend fun execute() {
        val version = getCurrentAppVersion()
        val done = versionUpgradeActionDAO.getUpgradeActionVersionsAsList().any {
            // Matches field by field: 2.3.1 counts as done only if 2.3.1 was saved, and a saved
            // 2.3.0 does not match it.
            it.major == version.major && it.minor == version.minor && it.patch == version.patch
        }
        if (done) return
        getClientVersionUpgradeActions().forEach { it() }
        versionUpgradeActionDAO.saveUpgradeActionVersion(version.major, version.minor, version.patch)
    }
}
