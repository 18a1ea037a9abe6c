/*
 * Constructs a fixed-name Event without properties, carrying version 1.0.0.
 */
package ly.iterative.itly

class HomeScreenV2Closed : Event(
    name = "Home Screen V2 Closed",
    version = "1.0.0",
)
