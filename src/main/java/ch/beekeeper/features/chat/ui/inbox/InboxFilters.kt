/*
 * Turns an inbox filter into a bottom sheet item that keeps its name and selection.
 */
package ch.beekeeper.features.chat.ui.inbox

import ch.beekeeper.features.chat.ui.inbox.models.InboxFilter
import ch.beekeeper.sdk.ui.dialogs.configs.SelectableListBottomSheetDialogConfig

fun InboxFilter.toListItem() = SelectableListBottomSheetDialogConfig.Item(name, selected)
