/*
 * Builds an event named identify with an empty property map.
 */
package ly.iterative.itly

class Identify :
    Event(
        "identify",
        mapOf(
            
        ),
        "identify",
        "432.0.0"
    )
