/*
 * Keeps an in-memory map of the stored simple profiles, keyed by userId, in a BehaviorSubject. The
 * subscription to the DAO starts as soon as an instance is built. Lookups and the observable both
 * read that one map. The nested Provider hands instances out through DestroyableProvider.
 */
package ch.beekeeper.sdk.ui.domains.profiles.usecases

import ch.beekeeper.sdk.core.domains.profiles.ProfileDAO
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Looks up the stored users' profiles by id, and follows the store until destroyed.
 */
class SimpleProfileLookupUseCase @Inject constructor(profileDAO: ProfileDAO) : Destroyable {
    /**
     * Created with an empty map, so value is set from construction and a lookup before the DAO's
     * first emission gives null.
     */
    private val profiles = BehaviorSubject.createDefault(emptyMap<String, SimpleProfileRealmModel>())

    /**
     * associateBy keeps the last entry for a repeated key: if two stored profiles share userId
     * "a", only the second is in the map.
     */
    private val subscription = profileDAO.observeSimpleProfiles().subscribe { stored -> profiles.onNext(stored.associateBy { it.userId }) }

    /** The profiles now, then after each change. */
    val changes: Observable<Map<String, SimpleProfileRealmModel>> = profiles.hide()

    /**
     * Reads the latest map synchronously, without subscribing; an id that is not in the map gives
     * null.
     */
    operator fun invoke(userId: String): SimpleProfileRealmModel? = profiles.value!![userId]

    /**
     * After disposal no further DAO emissions reach the map, but the last map stays readable
     * through invoke and changes.
     */
    override fun destroy() = subscription.dispose()

    class Provider @Inject constructor(
        provider: javax.inject.Provider<SimpleProfileLookupUseCase>,
    ) : DestroyableProvider<SimpleProfileLookupUseCase>(provider)
}
