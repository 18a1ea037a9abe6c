/*
 * Builds the "User Logged Out" event with one boolean "Forced" property.
 */
package ly.iterative.itly

class UserLoggedOut(
    forced: Boolean,
) : Event(
    name = "User Logged Out",
    properties = mapOf(
        "Forced" to forced,
    ),
    version = "2.0.0",
)
