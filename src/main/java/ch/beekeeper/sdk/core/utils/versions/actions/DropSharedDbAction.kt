package ch.beekeeper.sdk.core.utils.versions.actions

import android.content.Context
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseType
import ch.beekeeper.clients.shared.sdk.components.updates.models.VersionUpgradeAction
import javax.inject.Inject

/**
 * The shared database is a cache with no migrations, so a new app version starts it afresh.
 */
class DropSharedDbAction @Inject constructor(private val context: Context) : VersionUpgradeAction {
    override suspend fun invoke() {
        context.deleteDatabase(DatabaseType.DEFAULT_DB_NAME)
    }
}
