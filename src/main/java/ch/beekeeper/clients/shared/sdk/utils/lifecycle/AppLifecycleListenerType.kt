/*
 * Declares the listener type that AppLifecycleObserver takes at construction.
 */
package ch.beekeeper.clients.shared.sdk.utils.lifecycle

interface AppLifecycleListenerType
