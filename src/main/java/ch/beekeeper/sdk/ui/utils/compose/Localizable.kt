package ch.beekeeper.sdk.ui.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * The text of this [Localizable] in the composition's context.
 */
@Composable
fun Localizable.localizable(): String = localize(LocalContext.current)

@Composable
@JvmName("localizableOf")
fun localizable(localizable: Localizable): String = localizable.localizable()
