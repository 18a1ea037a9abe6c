/*
 * Stand-in for the Itly SDK (ly.iterative.itly), which no registry serves here: a plugin receives
 * every call that the loaded Itly receives, in the order of the plugin list.
 */
package ly.iterative.itly

abstract class Plugin(val id: String) {
    open fun load(options: Options) = Unit
    open fun alias(userId: String, previousId: String?) = Unit
    open fun identify(userId: String?, properties: Properties?) = Unit
    open fun group(userId: String?, groupId: String, properties: Properties?) = Unit

    /**
     * Null when this plugin has nothing to say about the event; else why it is invalid.
     */
    open fun validate(event: Event): String? = null
    open fun track(userId: String?, event: Event) = Unit
    open fun flush() = Unit
    open fun reset() = Unit
    open fun shutdown() = Unit
}
