package ly.iterative.itly

/**
 * Marks notifications read as a property-less Event with version 2.0.0.
 */
class NotificationsMarkedAsRead : Event(
    name = "Notifications Marked as Read",
    version = "2.0.0",
)
