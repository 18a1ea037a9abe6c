package ch.beekeeper.sdk.core.utils.destroyer

import javax.inject.Provider

/**
 * Hands out a new instance that lives as long as the owner of the destroyer it is given.
 */
open class DestroyableProvider<T : Destroyable>(private val provider: Provider<T>) {
    fun get(destroyer: Destroyer): T = provider.get().also(destroyer::own)
}
