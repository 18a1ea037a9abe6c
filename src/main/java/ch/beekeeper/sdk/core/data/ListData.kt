package ch.beekeeper.sdk.core.data

import ch.beekeeper.sdk.core.utils.ProcessedResult
import io.reactivex.Single
import io.realm.RealmQuery

/**
 * A list of stored items and the updaters that load its first and next pages into the store.
 */
interface ListData<T> {
    val items: List<T>
    var initialUpdater: () -> Single<ProcessedResult>
    var nextUpdater: () -> Single<ProcessedResult>
}

/**
 * The query's live results; without a next updater there is no further page.
 */
class RealmResultsData<T>(query: RealmQuery<T>) : ListData<T> {
    override val items: List<T> = query.findAll()
    override lateinit var initialUpdater: () -> Single<ProcessedResult>
    override var nextUpdater: () -> Single<ProcessedResult> = { Single.just(ProcessedResult(false)) }
}
