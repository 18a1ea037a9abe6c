package ch.beekeeper.sdk.core.authentication

import android.content.Context
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.config.usecases.FetchAndStoreClientConfigUseCase
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.core.utils.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@CoreScope
internal class PeriodicClientConfigUpdater @Inject constructor(
    context: Context,
    dispatcher: CoroutineDispatcher,
    featureFlags: FeatureFlags,
    userSession: UserSession,
    connectivityService: ConnectivityService,
    fetchAndStoreClientConfigUseCase: FetchAndStoreClientConfigUseCase,
)
