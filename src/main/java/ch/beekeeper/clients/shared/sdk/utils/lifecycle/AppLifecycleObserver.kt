/*
 * Declares the observer type and its internal implementation, built from a listener.
 */
package ch.beekeeper.clients.shared.sdk.utils.lifecycle

interface AppLifecycleObserverType

internal class AppLifecycleObserver(
    appLifecycleListener: AppLifecycleListenerType,
) : AppLifecycleObserverType
