/*
 * Builds the "Profile QR Login Button Clicked" event with a single "User" property.
 */
package ly.iterative.itly

class ProfileQrLoginButtonClicked(
    user: User,
) : Event(
    name = "Profile QR Login Button Clicked",
    properties = mapOf(
        "User" to user.value,
    ),
    version = "1.0.0",
) {
    /**
     * Stored by the lowercase value string, "self" or "other".
     */
    enum class User(val value: String) {
        SELF("self"),
        OTHER("other"),
    }
}
