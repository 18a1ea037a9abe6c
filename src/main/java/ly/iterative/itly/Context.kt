/*
 * Builds an event named context with an empty property map.
 */
package ly.iterative.itly

class Context :
    Event(
        "context",
        mapOf(
            
        ),
        "context",
        "432.0.0"
    )
