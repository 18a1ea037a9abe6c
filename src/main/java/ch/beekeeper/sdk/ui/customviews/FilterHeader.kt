/*
 * Hosts the filter header's Compose content in a view. chips and horizontalBarState are Compose
 * state, so assigning either from view code recomposes Content. onClear is a plain field, read
 * when a clear happens. FilterHeaderClear empties chips before it calls onClear, so the callback
 * already sees no chips.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * The header of a filtered list: the applied filters as chips with a clear action, and an
 * information bar under them. Clearing empties the chips and calls [onClear].
 */
class FilterHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    var chips by mutableStateOf(emptyList<Localizable>())

    /**
     * Assigning an equal value does not recompose; a different contentColorProvider lambda
     * instance makes the state unequal even when the color is the same.
     */
    var horizontalBarState by mutableStateOf(HorizontalBarState())

    var onClear: () -> Unit = {}

    @Composable
    override fun Content() {
        Column {
            FilterHeaderAppliedFilters(this@FilterHeader)
            FilterHeaderHorizontalBar(this@FilterHeader)
        }
    }

    /**
     * The defaults describe a hidden bar with no icon, no label and an unspecified color.
     */
    data class HorizontalBarState(
        @DrawableRes val iconRes: Int = 0,
        val label: Localizable? = null,
        val contentColorProvider: () -> Color = { Color.Unspecified },
        val visible: Boolean = false,
    )
}

internal class FilterHeaderClear(private val header: FilterHeader) : () -> Unit {
    override fun invoke() {
        header.chips = emptyList()
        header.onClear()
    }
}
