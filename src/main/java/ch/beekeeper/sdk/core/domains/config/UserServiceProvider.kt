/*
 * Takes an API manager and client as plain constructor parameters, keeps neither, and declares no
 * members.
 */
package ch.beekeeper.sdk.core.domains.config

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class UserServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
)
