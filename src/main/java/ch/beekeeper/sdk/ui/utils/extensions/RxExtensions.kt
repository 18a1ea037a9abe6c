package ch.beekeeper.sdk.ui.utils.extensions

import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Shows [indicator] from the subscription until the work ends or is disposed of.
 */
fun <T> Single<T>.bindLoadingIndicator(indicator: LoadingIndicator): Single<T> =
    doOnSubscribe { indicator.started() }.doFinally { indicator.finished() }

/**
 * The value, or the error as a failed Result.
 */
suspend fun <T : Any> Single<T>.awaitResult(): Result<T> = suspendRunCatching { await() }

fun Completable.bindLoadingIndicator(indicator: LoadingIndicator): Completable =
    doOnSubscribe { indicator.started() }.doFinally { indicator.finished() }
