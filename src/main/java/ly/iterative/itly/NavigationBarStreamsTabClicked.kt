package ly.iterative.itly

/**
 * Fixed-name, fixed-version event taking no constructor arguments.
 */
class NavigationBarStreamsTabClicked : Event(
    name = "Navigation Bar Streams Tab Clicked",
    version = "1.0.0",
)
