package ch.beekeeper.sdk.core.analytics

import ly.iterative.itly.Event
import ly.iterative.itly.Plugin
import org.json.JSONObject

/**
 * Hands the tracking plan's events to the tracker.
 */
class BkprMixpanelPlugin(private val tracker: Tracker) : Plugin("bkpr-mixpanel") {
    override fun track(userId: String?, event: Event) {
        tracker.trackRawEvent(event.name, JSONObject(event.properties.orEmpty()))
    }
}
