/*
 * Declares a property-free event, version 1.0.0, under a fixed name.
 */
package ly.iterative.itly

class AccountViewSettingsClicked : Event(
    name = "Account View Settings Clicked",
    version = "1.0.0",
)
