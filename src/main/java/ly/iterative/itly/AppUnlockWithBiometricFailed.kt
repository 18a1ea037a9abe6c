/*
 * An event at version 2.0.0 that carries one Type property, sent as the enum's text.
 */
package ly.iterative.itly

class AppUnlockWithBiometricFailed(
    type: Type,
) : Event(
    name = "App Unlock with Biometric Failed",
    properties = mapOf(
        "Type" to type.value,
    ),
    version = "2.0.0",
) {
    /**
     * Each entry sends its value string; for example, TOUCH_ID becomes "Touch ID".
     */
    enum class Type(val value: String) {
        FACE_ID("Face ID"),
        TOUCH_ID("Touch ID"),
        UNKNOWN("Unknown"),
    }
}
