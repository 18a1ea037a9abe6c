/*
 * An event that carries the attempt count as a Double under "Attempt", version 1.0.0.
 */
package ly.iterative.itly

class AppUnlockWithPinCodeFailed(
    attempt: Double,
) : Event(
    name = "App Unlock with Pin Code Failed",
    properties = mapOf(
        "Attempt" to attempt,
    ),
    version = "1.0.0",
)
