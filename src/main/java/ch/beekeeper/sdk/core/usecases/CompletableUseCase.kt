package ch.beekeeper.sdk.core.usecases

import io.reactivex.Completable

/**
 * A use case that completes or fails.
 */
abstract class CompletableUseCase : UseCase<Completable>()
