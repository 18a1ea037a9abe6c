/*
 * Fixes the event name and version; no properties argument is passed.
 */
package ly.iterative.itly

class HomeScreenOpened : Event(
    name = "Home Screen Opened",
    version = "2.0.0",
)
