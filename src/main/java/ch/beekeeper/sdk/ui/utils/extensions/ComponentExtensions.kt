/*
 * Reaches the UI dependency graph and its fragment and activity subgraphs from any context. Each
 * helper goes through the application context, so an activity's context and a fragment's context
 * lead to the same component.
 */
package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Context
import ch.beekeeper.sdk.ui.dagger.components.UIComponent
import ch.beekeeper.sdk.ui.dagger.components.UIComponentProvider
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent

/**
 * Throws ClassCastException if the application class does not implement UIComponentProvider.
 */
internal fun Context.provideUIComponent(): UIComponent = (applicationContext as UIComponentProvider).uiComponent

internal fun Context.provideUIFragmentSubcomponent(): UIFragmentSubcomponent =
    provideUIComponent().getUIFragmentSubcomponent()

@JvmName("provideUIFragmentSubcomponentOf")
internal fun provideUIFragmentSubcomponent(context: Context): UIFragmentSubcomponent =
    context.provideUIFragmentSubcomponent()

internal fun Context.provideUIActivitySubcomponent(): UIActivitySubcomponent =
    provideUIComponent().getUIActivitySubcomponent()
