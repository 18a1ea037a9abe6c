package ly.iterative.itly

/**
 * Tab click event with only name and version, no chat version.
 */
class NavigationBarMoreTabClicked : Event(
    name = "Navigation Bar More Tab Clicked",
    version = "1.0.0",
)
