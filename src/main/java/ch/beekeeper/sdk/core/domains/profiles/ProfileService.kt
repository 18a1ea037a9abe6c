package ch.beekeeper.sdk.core.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ProfileService {
    /**
     * The profiles of the users whose ids [userIds] lists, comma-separated.
     */
    @GET("profiles")
    fun getSimpleProfiles(@Query("user_ids") userIds: String): Call<SimpleProfilesResponse>

    data class SimpleProfilesResponse(val profiles: List<SimpleProfileRealmModel>)
}
