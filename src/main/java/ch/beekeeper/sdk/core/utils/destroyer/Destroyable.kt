package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Something that holds on to work or resources until it is destroyed.
 */
fun interface Destroyable {
    fun destroy()
}
