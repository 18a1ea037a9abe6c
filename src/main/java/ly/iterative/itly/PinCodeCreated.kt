package ly.iterative.itly

/**
 * Event without properties, built from constant name and version strings.
 */
class PinCodeCreated : Event(
    name = "Pin Code Created",
    version = "1.0.0",
)
