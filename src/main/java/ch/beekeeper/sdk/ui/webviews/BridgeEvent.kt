package ch.beekeeper.sdk.ui.webviews

/**
 * What the web content tells the app through its bridge.
 */
sealed interface BridgeEvent {
    /**
     * The web content's answer to the asynchronous call [eventId].
     */
    data class AsyncResponseEvent(val eventId: String, val response: String?) : BridgeEvent
}
