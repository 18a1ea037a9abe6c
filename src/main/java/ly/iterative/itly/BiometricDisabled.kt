/*
 * An event at version 2.0.0 that sends the chosen Type's text.
 */
package ly.iterative.itly

class BiometricDisabled(
    type: Type,
) : Event(
    name = "Biometric Disabled",
    properties = mapOf(
        "Type" to type.value,
    ),
    version = "2.0.0",
) {
    /**
     * For example, UNKNOWN is sent as "Unknown".
     */
    enum class Type(val value: String) {
        FACE_ID("Face ID"),
        TOUCH_ID("Touch ID"),
        UNKNOWN("Unknown"),
    }
}
