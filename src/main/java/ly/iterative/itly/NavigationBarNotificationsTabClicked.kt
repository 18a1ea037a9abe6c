package ly.iterative.itly

/**
 * Passes Event a fixed name and version, with no properties argument.
 */
class NavigationBarNotificationsTabClicked : Event(
    name = "Navigation Bar Notifications Tab Clicked",
    version = "1.0.0",
)
