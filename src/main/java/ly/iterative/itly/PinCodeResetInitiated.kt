package ly.iterative.itly

/**
 * Declares a fixed-name event; no properties are passed to Event.
 */
class PinCodeResetInitiated : Event(
    name = "Pin Code Reset Initiated",
    version = "1.0.0",
)
