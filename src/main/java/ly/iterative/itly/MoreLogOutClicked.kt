/*
 * Event subclass with no constructor arguments, just a name and version.
 */
package ly.iterative.itly

class MoreLogOutClicked : Event(
    name = "More Log Out Clicked",
    version = "1.0.0",
)
