/*
 * Takes no arguments; passes a fixed name and version to Event.
 */
package ly.iterative.itly

class HomeScreenV2Initialized : Event(
    name = "Home Screen V2 Initialized",
    version = "1.0.1",
)
