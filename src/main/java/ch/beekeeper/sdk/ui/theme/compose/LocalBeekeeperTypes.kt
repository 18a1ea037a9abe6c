/*
 * Classic text styles, available through LocalBeekeeperTypes, which defaults to a BeekeeperTypes
 * with these values when no ancestor provides one.
 */
package ch.beekeeper.sdk.ui.theme.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The text styles of the classic theme.
 */
data class BeekeeperTypes(
    val headline2: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
    val paragraph1: TextStyle = TextStyle(fontSize = 16.sp),
)

val LocalBeekeeperTypes = staticCompositionLocalOf { BeekeeperTypes() }
