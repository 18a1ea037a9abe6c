package ly.iterative.itly

/**
 * Property-less event with a fixed name and version.
 */
class PinCodeChanged : Event(
    name = "Pin Code Changed",
    version = "1.0.0",
)
