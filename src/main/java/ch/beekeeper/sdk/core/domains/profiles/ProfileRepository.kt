package ch.beekeeper.sdk.core.domains.profiles

import io.reactivex.Completable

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
                    Completable.complete()
                } else {
                    profileServiceProvider.getSimpleProfiles(missing).flatMapCompletable(profileDAO::storeSimpleProfiles)
                }
            }
}
