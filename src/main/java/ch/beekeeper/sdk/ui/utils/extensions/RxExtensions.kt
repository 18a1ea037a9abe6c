package ch.beekeeper.sdk.ui.utils.extensions

import ch.beekeeper.sdk.ui.utils.LoadingIndicator
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Shows [indicator] from the subscription until the work ends or is disposed of.
 */
fun <T> Single<T>.bindLoadingIndicator(indicator: LoadingIndicator): Single<T> =
    doOnSubscribe { indicator.started() }.doFinally { indicator.finished() }

fun Completable.bindLoadingIndicator(indicator: LoadingIndicator): Completable =
    doOnSubscribe { indicator.started() }.doFinally { indicator.finished() }
