/*
 * Builds the "Sharing Extension Channel Selected" event with one "Channel" property.
 */
package ly.iterative.itly

class SharingExtensionChannelSelected(
    channel: Channel,
) : Event(
    name = "Sharing Extension Channel Selected",
    properties = mapOf(
        "Channel" to channel.value,
    ),
    version = "2.0.0",
) {
    /**
     * Written to the map as "Stream" or "Chat".
     */
    enum class Channel(val value: String) {
        STREAM("Stream"),
        CHAT("Chat"),
    }
}
