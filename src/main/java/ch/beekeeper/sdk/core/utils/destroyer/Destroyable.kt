package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Something that holds on to work or resources until it is destroyed.
 */
interface Destroyable {
    fun destroy()
}
