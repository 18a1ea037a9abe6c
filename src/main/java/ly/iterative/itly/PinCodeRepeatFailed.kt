package ly.iterative.itly

/**
 * No-argument Event subclass passing just its name and version.
 */
class PinCodeRepeatFailed : Event(
    name = "Pin Code Repeat Failed",
    version = "1.0.0",
)
