/*
 * Declares a property-less event given only a name and version.
 */
package ly.iterative.itly

class HomeScreenAccountButtonClicked : Event(
    name = "Home Screen Account Button Clicked",
    version = "1.0.0",
)
