package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.sdk.core.client.v2.TokenManager
import ch.beekeeper.sdk.core.client.v2.interceptors.APIAuthenticationInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {
    /**
     * The interceptor puts each call on the session's tenant, so the base URL only holds the
     * API's path.
     */
    @Provides
    @JvmStatic
    fun provideRetrofit(authenticationInterceptor: APIAuthenticationInterceptor): Retrofit = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(OkHttpClient.Builder().addInterceptor(authenticationInterceptor).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    @Provides
    @JvmStatic
    fun provideTokenManager(retrofit: Retrofit): TokenManager = TokenManager(retrofit)

    /**
     * Uploads go to the storage URLs the API hands out, without the API's authentication.
     */
    @Provides
    @JvmStatic
    fun provideRetrofitForFileUploader(): Retrofit = Retrofit.Builder()
        .baseUrl(API_BASE_URL)
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private const val API_BASE_URL = "http://localhost/api/2/"
}
