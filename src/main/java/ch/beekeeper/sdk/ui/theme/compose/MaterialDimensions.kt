package ch.beekeeper.sdk.ui.theme.compose

import androidx.compose.ui.unit.dp

/**
 * The spacing and size steps of the design system.
 */
object MaterialDimensions {
    val standard4 = 4.dp
    val standard8 = 8.dp
    val standard12 = 12.dp
    val standard16 = 16.dp
    val standard18 = 18.dp
    val standard20 = 20.dp
    val standard22 = 22.dp
    val standard24 = 24.dp
    val standard32 = 32.dp
    val standard36 = 36.dp
    val standard64 = 64.dp
}
