package ch.beekeeper.sdk.ui.controllers

import android.content.Context
import ch.beekeeper.sdk.core.client.v2.BeekeeperClient
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.database.AccountRealmTransactionHandler
import ch.beekeeper.sdk.core.database.factory.RealmFactory
import ch.beekeeper.sdk.core.utils.extensions.onErrorResumeNextAndRethrowError
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import retrofit2.Call
import javax.inject.Provider

/**
 * Base of the controllers: the API's calls for the signed-in account, the account's realm and a
 * temporary one for data that is not kept, with their transactions.
 */
abstract class BaseController(context: Context) {
    private val coreComponent = (context.applicationContext as CoreComponentProvider).coreComponent
    private val schedulerProvider = coreComponent.schedulerProvider()
    private val accountRealm by lazy { coreComponent.accountRealmFactory().getRealm() }
    private val openTemporaryRealm by lazy { temporaryRealmFactory.getRealm() }

    protected val client: BeekeeperClient = coreComponent.beekeeperClient()

    protected fun getPersistedRealm(): Realm = accountRealm

    protected fun getTemporaryRealm(): Realm = openTemporaryRealm

    protected fun getAccountRealmTransactionHandler() =
        AccountRealmTransactionHandler(Provider { coreComponent.accountRealmFactory() }, schedulerProvider)

    protected fun getTemporaryRealmTransactionHandler() =
        AccountRealmTransactionHandler(Provider { temporaryRealmFactory }, schedulerProvider)

    /**
     * The call's answer, on the IO scheduler; an error status fails it.
     */
    protected fun <T : Any> call(call: Call<T>): Single<T> =
        Single.fromCallable { coreComponent.apiManager().execute(call) }.subscribeOn(schedulerProvider.io())

    /**
     * Puts the next state at once, then makes the call and stores its answer. If the call fails,
     * the state from before is put back and the error passed on. Without a current state (nothing
     * stored), only the call is made.
     */
    protected fun <T : Any, S : Any> changeStateImmediatelyOrRevert(
        apiCall: Call<T>,
        handleResponse: (T) -> Completable,
        getNextState: (S) -> S,
        getCurrentState: () -> S?,
        putState: (S) -> Completable,
    ): Completable = Completable.defer {
        val currentState = getCurrentState()
        (currentState?.let { putState(getNextState(it)) } ?: Completable.complete())
            .andThen(call(apiCall))
            .flatMapCompletable(handleResponse)
            .onErrorResumeNextAndRethrowError { currentState?.let(putState) ?: Completable.complete() }
    }

    private companion object {
        val temporaryRealmFactory = RealmFactory(RealmConfiguration.Builder().name("temporary.realm").build())
    }
}
