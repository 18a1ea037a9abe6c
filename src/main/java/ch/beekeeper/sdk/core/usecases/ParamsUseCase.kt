package ch.beekeeper.sdk.core.usecases

/**
 * A use case with parameters whose result, often an Rx source, is built when it is invoked.
 */
abstract class ParamsUseCase<P, R> {
    protected abstract fun buildUseCase(params: P): R

    operator fun invoke(params: P): R = buildUseCase(params)
}
