/*
 * Gets simple profiles from the local store, asking ProfileServiceProvider only for the missing
 * ones unless an update is forced, and storing the answers through ProfileDAO. getSimpleProfiles
 * runs that fetch first, then reads the store again and keeps only the requested ids. An id the
 * server did not return is therefore simply absent from the result.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import io.reactivex.Completable
import io.reactivex.Single

class ProfileRepository(
    private val profileDAO: ProfileDAO,
    private val profileServiceProvider: ProfileServiceProvider,
) {
    /**
     * Fetches and stores the profiles of [userIds]; unless [forceUpdate], only those not stored yet.
     */
    fun fetchAndStoreSimpleProfilesIfNeeded(userIds: Set<String>, forceUpdate: Boolean): Completable =
        profileDAO.getSimpleProfiles()
            .map { stored -> if (forceUpdate) userIds else userIds - stored.map { it.userId }.toSet() }
            .flatMapCompletable { missing ->
                if (missing.isEmpty()) {
                    // For ids {a, b, c} with only a stored and no forced update, the missing set
                    // is {b, c}; when it is empty, no request is made.
                    Completable.complete()
                } else {
                    profileServiceProvider.getSimpleProfiles(missing).flatMapCompletable(profileDAO::storeSimpleProfiles)
                }
            }

    /**
     * The profiles of [userIds], fetching those not stored yet.
     */
    fun getSimpleProfiles(userIds: Set<String>): Single<List<SimpleProfileRealmModel>> =
        fetchAndStoreSimpleProfilesIfNeeded(userIds, forceUpdate = false)
            .andThen(profileDAO.getSimpleProfiles())
            .map { profiles -> profiles.filter { it.userId in userIds } }
}
