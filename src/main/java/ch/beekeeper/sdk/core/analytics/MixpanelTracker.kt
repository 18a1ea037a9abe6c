/*
 * Implements Tracker over one Mixpanel instance. Each method hands its Mixpanel call to onIo,
 * which links each new job to the one before it.
 */
package ch.beekeeper.sdk.core.analytics

import android.content.Context
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.config.models.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Sends to Mixpanel; every call runs on the app's IO scope, since Mixpanel reads and writes its
 * storage, one at a time in the order made.
 */
class MixpanelTracker(
    private val appIoScope: CoroutineScope,
    context: Context,
    userSession: UserSession,
    token: String,
) : Tracker {
    /**
     * Created on first use, which happens inside an onIo block, so getInstance also runs off the
     * calling thread.
     */
    private val mixpanel by lazy { MixpanelAPI.getInstance(context, token, false) }

    override fun setUserIdentity(user: User) = onIo {
        mixpanel.identify(user.id)
        mixpanel.people.set(NAME, user.name)
    }

    override fun updateUserIdentity(user: User) = onIo { mixpanel.people.set(NAME, user.name) }

    override fun setSuperProperty(key: String, value: Any) = onIo {
        mixpanel.registerSuperProperties(JSONObject().put(key, value))
    }

    override fun setPeopleProperty(key: String, value: Any) = onIo { mixpanel.people.set(key, value) }

    /**
     * A null URL still queues a job; that job does nothing but keeps its place in the order.
     */
    override fun setServerUrl(serverUrl: String?) = onIo { serverUrl?.let { mixpanel.setServerURL(it) } }

    override fun trackRawEvent(eventName: String, properties: JSONObject) = onIo { mixpanel.track(eventName, properties) }

    override fun trackTimeEvent(eventName: String) = onIo { mixpanel.timeEvent(eventName) }

    override fun reset() = onIo { mixpanel.reset() }

    override fun flush() = onIo { mixpanel.flush() }

    /**
     * Tail of the job chain; only onIo touches it, and always under this object's lock.
     */
    private var lastCall: Job? = null

    /**
     * The lock stops two callers from both reading the same previous job and then running out of
     * order. For example, after setUserIdentity then trackRawEvent, the track job joins the
     * identify job before calling Mixpanel.
     */
    @Synchronized
    private fun onIo(block: () -> Unit) {
        val previous = lastCall
        lastCall = appIoScope.launch {
            previous?.join()
            block()
        }
    }

    private companion object {
        /**
         * Mixpanel's reserved people property for the display name; the dollar sign is escaped in
         * the Kotlin string.
         */
        const val NAME = "\$name"
    }
}
