/*
 * Supplies Event a fixed name and version; it takes no arguments.
 */
package ly.iterative.itly

class MoreSettingsClicked : Event(
    name = "More Settings Clicked",
    version = "1.0.0",
)
