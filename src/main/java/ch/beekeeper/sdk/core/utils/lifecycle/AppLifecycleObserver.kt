package ch.beekeeper.sdk.core.utils.lifecycle

import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleListenerType
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import javax.inject.Inject

@CoreScope
class AppLifecycleObserver @Inject constructor() : AppLifecycleListenerType
