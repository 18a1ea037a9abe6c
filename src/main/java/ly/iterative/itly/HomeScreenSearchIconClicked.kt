/*
 * No-argument Event subclass supplying just a name and version.
 */
package ly.iterative.itly

class HomeScreenSearchIconClicked : Event(
    name = "Home Screen Search Icon Clicked",
    version = "2.0.0",
)
