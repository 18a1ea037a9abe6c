/*
 * Declares the "QR Code Scanner Opened" event, which has no properties.
 */
package ly.iterative.itly

class QrCodeScannerOpened : Event(
    name = "QR Code Scanner Opened",
    version = "1.0.0",
)
