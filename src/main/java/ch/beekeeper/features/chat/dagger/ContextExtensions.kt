package ch.beekeeper.features.chat.dagger

import android.content.Context
import ch.beekeeper.features.chat.dagger.components.ChatComponentProvider
import ch.beekeeper.features.chat.dagger.components.subcomponents.ChatServiceSubcomponent

/**
 * The chat graph's injector for the services and workers that Android builds.
 */
internal fun Context.provideChatServiceSubcomponent(): ChatServiceSubcomponent =
    (applicationContext as ChatComponentProvider).chatComponent.chatServiceSubcomponent()
