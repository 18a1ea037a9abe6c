package host

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import ch.beekeeper.sdk.core.R
import ch.beekeeper.sdk.core.dagger.components.CoreComponentProvider
import ch.beekeeper.sdk.ui.activities.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import standins.BackendStandIn
import standins.XmppStandIn

/**
 * Plays the host for the app under Robolectric: the backend stand-in on 127.0.0.1 where the app's
 * tenant setting points, a network, and the app's activities.
 */
internal object HostEnvironment {
    val context: Context get() = RuntimeEnvironment.getApplication()

    val coreComponent get() = (context as CoreComponentProvider).coreComponent

    /**
     * Starts the backend stand-in and gives the device a network, which the app waits for.
     */
    fun start(): BackendStandIn {
        val backend = BackendStandIn(context.getString(R.string.tenant_url)).start()
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = connectivityManager.activeNetwork!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivityManager).setNetworkCapabilities(network, capabilities)
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(network) }
        return backend
    }

    /**
     * Plays the job scheduler: starts the scheduled job [id] in its service, with its extras, as
     * the system would.
     */
    fun startScheduledJob(id: Int): JobService {
        val job = checkNotNull(context.getSystemService(JobScheduler::class.java)!!.getPendingJob(id)) { "No job $id is scheduled" }
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        var jobIdGiven = false
        val arguments = constructor.parameterTypes.map { type ->
            when (type) {
                Int::class.javaPrimitiveType -> if (jobIdGiven) 0 else id.also { jobIdGiven = true }
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                else -> null
            }
        }
        service.onStartJob(constructor.newInstance(*arguments.toTypedArray()) as JobParameters)
        return service
    }

    /**
     * Starts the XMPP server stand-in where the app's XMPP settings point, and plays the device's
     * part in the app's XMPP session: the device trusts the stand-in, a service that the app binds
     * is created, and the app's content provider of the process lifecycle is installed, as Android
     * does as the process starts.
     */
    fun startXmpp(): XmppStandIn = with(context.resources) {
        XmppStandIn.trustByDefault()
        System.setProperty("robolectric.bindRealServices", "true")
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        XmppStandIn(getString(R.string.xmpp_domain), getString(R.string.xmpp_host), getInteger(R.integer.xmpp_port)).start()
    }

    /**
     * Shows [fragment] in the launcher activity, as a screen of the app would.
     */
    fun <T : Fragment> show(fragment: T): T = fragment.also {
        launch(MainActivity::class.java).get().supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
        idle()
    }

    fun <T : Activity> launch(activity: Class<T>, intent: Intent = Intent(context, activity)): ActivityController<T> =
        Robolectric.buildActivity(activity, intent).setup().also { idle() }

    /**
     * Runs the main looper until [condition] holds, or fails after 20 seconds.
     */
    fun idleUntil(description: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $description" }
            idle()
            Thread.sleep(20)
        }
    }

    fun idle() = ShadowLooper.idleMainLooper()
}
