/*
 * Injectable CacheStreamsAdditionalImagesUseCaseType that declares no members and keeps neither
 * constructor argument as a property.
 */
package ch.beekeeper.sdk.core.domains.streams.sync

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.CacheStreamsAdditionalImagesUseCaseType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CacheStreamsAdditionalImagesUseCase @Inject constructor(
    cacheImageUseCase: CacheImageUseCase,
    ioDispatcher: CoroutineDispatcher,
) : CacheStreamsAdditionalImagesUseCaseType
