/*
 * Turns the Retrofit profile service into Rx calls that run through the API manager.
 */
package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.client.v2.APIManager
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.scopes.CoreScope
import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import io.reactivex.Single
import javax.inject.Inject

@CoreScope
class ProfileServiceProvider @Inject constructor(
    private val apiManager: APIManager,
    client: BeekeeperClient,
) {
    private val service = client.createService(ProfileService::class.java)

    /**
     * Ids are sent comma-joined in set order, {a, b} as "a,b"; fromCallable defers the request
     * until subscription.
     */
    fun getSimpleProfiles(userIds: Set<String>): Single<List<SimpleProfileRealmModel>> =
        Single.fromCallable { apiManager.execute(service.getSimpleProfiles(userIds.joinToString(","))).profiles }
}
