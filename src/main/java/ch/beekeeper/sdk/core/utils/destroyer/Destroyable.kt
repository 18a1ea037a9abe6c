package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Something that holds on until it is destroyed.
 */
fun interface Destroyable {
    fun destroy()
}
