/*
 * Draws a rounded dialog card with an icon, a centred title and subtitle, and a confirm and a
 * dismiss button stacked at full width. A close icon button sits over the card's top-right corner.
 * The caller supplies every text, the icon and three click callbacks. Apart from scroll position
 * the view keeps no state, so hiding the dialog is left to those callbacks. A preview shows it
 * inside the modern theme wrapper.
 */
package ch.beekeeper.sdk.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextButton
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextButtonReverse
import ch.beekeeper.sdk.ui.theme.compose.LocalAppColors
import ch.beekeeper.sdk.ui.theme.compose.LocalBeekeeperTypes
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.theme.compose.modern.ModernBeekeeperComposePreview

/**
 * Each callback defaults to an empty lambda, so a button whose callback is not passed does nothing
 * when tapped. The modifier reaches only the Column, not the outer Box or the close button.
 */
@Composable
fun ImageAlertDialogView(
    icon: Painter,
    title: String,
    subtitle: String,
    confirmButtonTitle: String,
    dismissButtonTitle: String,
    modifier: Modifier = Modifier,
    onConfirmClicked: () -> Unit = { },
    onDismissClicked: () -> Unit = { },
    onCloseClicked: () -> Unit = { },
) {
    // The close button is declared after the Column, so it is drawn above it and takes taps in the
    // top-end corner even where column content lies underneath.
    Box(contentAlignment = Alignment.TopStart) {
        // Background comes before verticalScroll, so the rounded surface stays in place while
        // content scrolls within it; the horizontal padding comes after the scroll and so applies
        // to the scrolled content.
        Column(
            modifier = modifier
                .background(
                    color = LocalAppColors.current.surfaceColor,
                    shape = RoundedCornerShape(size = MaterialDimensions.standard8)
                )
                .verticalScroll(state = rememberScrollState())
                .padding(start = MaterialDimensions.standard16, end = MaterialDimensions.standard16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the image's top padding, this puts standard24 plus standard12 of space
            // between the card top and the icon.
            Spacer(modifier = Modifier.size(MaterialDimensions.standard24))
            Image(
                painter = icon,
                contentDescription = "Dialog icon",
                modifier = Modifier.padding(top = MaterialDimensions.standard12)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = MaterialDimensions.standard8),
                textAlign = TextAlign.Center,
                style = LocalBeekeeperTypes.current.headline2,
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = MaterialDimensions.standard8),
                color = LocalAppColors.current.textLight,
                textAlign = TextAlign.Center,
                style = LocalBeekeeperTypes.current.paragraph1
            )
            // Confirm gets only top padding and dismiss only bottom padding, so this code adds no
            // gap between the two buttons while keeping standard16 from the subtitle above and
            // from the card edge below.
            ThemedTextButton(text = confirmButtonTitle,
                modifier = Modifier
                    .padding(top = MaterialDimensions.standard16)
                    .fillMaxWidth(),
                onClick = onConfirmClicked
            )
            ThemedTextButtonReverse(text = dismissButtonTitle,
                modifier = Modifier
                    .padding(bottom = MaterialDimensions.standard16)
                    .fillMaxWidth(),
                onClick = onDismissClicked
            )
        }
        // Padding is applied before size, so the standard16 inset lies outside the standard24
        // button box and keeps it off the card's top and end edges.
        IconButton(onClick = onCloseClicked, modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(MaterialDimensions.standard16)
            .size(MaterialDimensions.standard24),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.close_icon),
                    contentDescription = "Close dialog button"
                )
            }
        )
    }
}

/**
 * No callbacks are passed, so every button in the preview does nothing.
 */
@Preview
@Composable
private fun PushNotificationAvailabilityPreview() {
    ModernBeekeeperComposePreview {
        ImageAlertDialogView(
            icon = painterResource(id = R.drawable.notification_relevance_icon),
            title = "Push notifications",
            subtitle = "You will not receive push notifications if they are disabled.",
            confirmButtonTitle = "ENABLE PUSH NOTIFICATIONS",
            dismissButtonTitle = "NOT NOW",
        )
    }
}
