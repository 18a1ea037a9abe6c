/*
 * Stand-in for the Itly SDK (ly.iterative.itly), which no registry serves here: the event types
 * that the tracking plan's generated classes build.
 */
package ly.iterative.itly

open class Properties(val properties: Map<String, Any?>? = null)

open class Event(
    val name: String,
    properties: Map<String, Any?>? = null,
    val id: String? = null,
    val version: String? = null,
) : Properties(properties)
