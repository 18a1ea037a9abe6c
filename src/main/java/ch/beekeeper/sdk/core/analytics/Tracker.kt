/*
 * Contract for the analytics tracker: user identity, super and people properties, server URL, raw
 * and timed events, reset and flush. MixpanelTracker implements it, and the Itly plugin forwards
 * events through it.
 */
package ch.beekeeper.sdk.core.analytics

import ch.beekeeper.sdk.core.domains.config.models.User
import org.json.JSONObject

interface Tracker {
    fun setUserIdentity(user: User)
    fun updateUserIdentity(user: User)
    fun setSuperProperty(key: String, value: Any)
    fun setPeopleProperty(key: String, value: Any)
    fun setServerUrl(serverUrl: String?)
    fun trackRawEvent(eventName: String, properties: JSONObject)
    fun trackTimeEvent(eventName: String)
    fun reset()
    fun flush()
}
