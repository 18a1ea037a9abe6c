package ch.beekeeper.features.chat.dagger.components

/**
 * The Application, which holds the chat graph.
 */
internal interface ChatComponentProvider {
    val chatComponent: ChatComponent
}
