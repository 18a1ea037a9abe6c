/*
 * Helpers that reach the core Dagger component through the application context. That context must
 * implement CoreComponentProvider, or the cast throws a ClassCastException.
 */
package ch.beekeeper.sdk.core.utils.extensions

import android.app.Service
import android.content.Context
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreServiceSubcomponent
import ch.beekeeper.sdk.core.dagger.components.subcomponents.CoreWorkerSubcomponent

/**
 * Returns the application context, which outlives the service itself.
 */
fun getContext(service: Service): Context = service.applicationContext

/**
 * Each call asks the core component for the service subcomponent, which service injection needs.
 */
internal fun provideCoreServiceSubcomponent(context: Context): CoreServiceSubcomponent =
    (context.applicationContext as CoreComponentProvider).coreComponent.getCoreServiceSubcomponent()

/**
 * Workers get their own subcomponent from the same core component.
 */
internal fun provideCoreWorkerSubcomponent(context: Context): CoreWorkerSubcomponent =
    (context.applicationContext as CoreComponentProvider).coreComponent.getCoreWorkerSubcomponent()

/**
 * Whether a user is signed in: work for the user's account waits for that.
 */
internal fun isUserSignedIn(context: Context): Boolean =
    (context.applicationContext as CoreComponentProvider).coreComponent.sessionManager().isFullyAuthenticated
