/*
 * Built by injection from the API manager and the client, one instance per CoreScope component.
 */
package ch.beekeeper.sdk.core.domains.notifications

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class NotificationServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
)
