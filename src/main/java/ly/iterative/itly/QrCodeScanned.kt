/*
 * Declares the "QR Code Scanned" event with no properties and a fixed version.
 */
package ly.iterative.itly

class QrCodeScanned : Event(
    name = "QR Code Scanned",
    version = "1.0.0",
)
