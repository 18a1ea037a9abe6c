package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.sdk.core.authentication.UserSession
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineDispatcher

class CacheImageUseCase(
    requestManager: RequestManager,
    userSession: UserSession,
    ioDispatcher: CoroutineDispatcher,
)
