/*
 * Takes the user session and the shared SDK from Dagger and lives once per core scope.
 */
package ch.beekeeper.sdk.core.network

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class NetworkConfigUpdater @Inject constructor(
    userSession: UserSession,
    beekeeperSdk: BeekeeperSdk,
)
