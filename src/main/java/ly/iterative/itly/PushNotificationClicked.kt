/*
 * Builds the "Push Notification Clicked" event; both strings go into the property map unchanged
 * and are always present.
 */
package ly.iterative.itly

class PushNotificationClicked(
    beekeeperDeviceId: String,
    pushNotificationType: String,
) : Event(
    name = "Push Notification Clicked",
    properties = mapOf(
        "Beekeeper Device ID" to beekeeperDeviceId,
        "Push Notification Type" to pushNotificationType,
    ),
    version = "2.0.0",
)
