/*
 * Declares an event with a fixed name, no properties and version 1.0.0.
 */
package ly.iterative.itly

class AppUnlockedWithPinCode : Event(
    name = "App Unlocked with Pin Code",
    version = "1.0.0",
)
