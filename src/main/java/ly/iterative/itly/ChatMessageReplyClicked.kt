/*
 * Defines a property-less event passing only its name and version.
 */
package ly.iterative.itly

class ChatMessageReplyClicked : Event(
    name = "Chat Message Reply Clicked",
    version = "1.0.0",
)
