/*
 * A no-argument event; the properties parameter of Event is left out.
 */
package ly.iterative.itly

class MoreUserDirectoryClicked : Event(
    name = "More User Directory Clicked",
    version = "1.0.0",
)
