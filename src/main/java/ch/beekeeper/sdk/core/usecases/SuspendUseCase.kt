package ch.beekeeper.sdk.core.usecases

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A use case whose work runs on the given dispatcher.
 */
abstract class SuspendUseCase<R>(private val dispatcher: CoroutineDispatcher) {
    protected abstract suspend fun buildUseCase(): R

    suspend operator fun invoke(): R = withContext(dispatcher) { buildUseCase() }
}
