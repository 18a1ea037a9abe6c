/*
 * Holds an optional title plus localizable text and subtitle describing a photo error; each may be
 * absent.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.models

import ch.beekeeper.sdk.ui.utils.localization.Localizable

data class PhotoError(
    val title: String? = null,
    val text: Localizable? = null,
    val subtitle: Localizable? = null,
)
