/*
 * Subclasses Event with a constant name and version, nothing else.
 */
package ly.iterative.itly

class HomeScreenProfileClicked : Event(
    name = "Home Screen Profile Clicked",
    version = "2.0.0",
)
