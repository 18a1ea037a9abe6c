package ch.beekeeper.sdk.core.usecases

/**
 * A use case whose result, often an Rx source, is built when it is invoked.
 */
abstract class UseCase<R> {
    protected abstract fun buildUseCase(): R

    operator fun invoke(): R = buildUseCase()
}
