/*
 * Wraps an options bottom sheet so that picking an option passes its id to the config's callback
 * and then hides the sheet through the dialog.
 */
package ch.beekeeper.sdk.ui.dialogs

import androidx.compose.runtime.Composable

import ch.beekeeper.sdk.ui.dialogs.configs.OptionsBottomSheetDialogConfig
import ch.beekeeper.sdk.ui.dialogs.ui.OptionsBottomSheetDialogContent
import ch.beekeeper.sdk.ui.viewmodels.WithDialog

internal class OptionsBottomSheetContent(
    private val config: OptionsBottomSheetDialogConfig,
    private val dialog: WithDialog,
) {
    @Composable
    operator fun invoke() {
        // The selection callback runs before hideSheet.
        OptionsBottomSheetDialogContent(
            config = config,
            onOptionClicked = { option ->
                config.onOptionSelected(option.id)
                dialog.hideSheet()
            }
        )
    }
}
