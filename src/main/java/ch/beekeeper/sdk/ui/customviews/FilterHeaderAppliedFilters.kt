/*
 * Shows the header's chips through AppliedFiltersComponent with 16-dp top padding, and passes a
 * clear handler built from that same header.
 */
package ch.beekeeper.sdk.ui.customviews

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ch.beekeeper.sdk.ui.customviews.composable.AppliedFiltersComponent
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions

@Composable
internal fun FilterHeaderAppliedFilters(header: FilterHeader) {
    // remember keeps one handler across recompositions instead of building a new one on each pass.
    val onClear = remember { FilterHeaderClear(header) }
    AppliedFiltersComponent(
        header.chips,
        modifier = Modifier.padding(top = MaterialDimensions.standard16),
        onClear
    )
}
