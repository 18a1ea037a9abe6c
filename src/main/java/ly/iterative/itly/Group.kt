/*
 * Builds an event named group with an empty property map.
 */
package ly.iterative.itly

class Group :
    Event(
        "group",
        mapOf(
            
        ),
        "group",
        "432.0.0"
    )
