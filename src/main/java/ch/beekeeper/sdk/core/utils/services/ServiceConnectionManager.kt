/*
 * Ties a bound Android service to a lifecycle. As an observer, onStart binds with BIND_AUTO_CREATE
 * and onStop unbinds, and isBound guards both paths. The connection callbacks ignore the binder,
 * so the binding only keeps the service created; callers get no interface to it from here.
 */
package ch.beekeeper.sdk.core.utils.services

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps [serviceClass] bound while the lifecycle it observes is started. Binding twice or
 * unbinding what isn't bound does nothing.
 */
class ServiceConnectionManager<T : Service>(
    private val context: Context,
    private val serviceClass: Class<T>,
) : DefaultLifecycleObserver, ServiceConnection {
    /**
     * Set from bindService's result, so a failed bind leaves it false and the next start tries
     * again.
     */
    private var isBound = false

    fun bindService() {
        if (isBound) return
        isBound = context.bindService(Intent(context, serviceClass), this, Context.BIND_AUTO_CREATE)
    }

    fun unbindService() {
        if (!isBound) return
        // Cleared before unbindService, so an unbind that throws still leaves the manager unbound.
        isBound = false
        context.unbindService(this)
    }

    override fun onStart(owner: LifecycleOwner) = bindService()

    override fun onStop(owner: LifecycleOwner) = unbindService()

    override fun onServiceConnected(name: ComponentName, service: IBinder) = Unit

    override fun onServiceDisconnected(name: ComponentName) = Unit
}
