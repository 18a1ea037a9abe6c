/*
 * A @CoreScope class built from the API manager, client, app preferences and Android context; none
 * of the four is kept as a property.
 */
package ch.beekeeper.sdk.core.domains.auth

import android.content.Context
import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.preferences.AppPreferences
import javax.inject.Inject

@CoreScope
class AuthServiceProvider @Inject constructor(
    apiManager: APIManager,
    client: BeekeeperClient,
    appPreferences: AppPreferences,
    context: Context,
)
