/*
 * An Event subclass passing just a name and version, no properties.
 */
package ly.iterative.itly

class HomeScreenClosed : Event(
    name = "Home Screen Closed",
    version = "2.0.0",
)
