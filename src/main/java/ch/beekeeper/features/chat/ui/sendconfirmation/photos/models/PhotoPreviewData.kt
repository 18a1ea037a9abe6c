/*
 * Holds one photo preview's URI, optional upload id, and its selection, loading and error state
 * flags.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.photos.models

import android.net.Uri

internal data class PhotoPreviewData(
    val uri: Uri,
    val fileUploadId: String? = null,
    val isSelected: Boolean = false,
    val isLoading: Boolean = false,
    val hasSizeError: Boolean = false,
    val hasUploadError: Boolean = false,
    val hasFreemiumUploadQuotaReachedError: Boolean = false
) {
    /**
     * True when any one of the three error flags is set; all false gives false.
     */
    val hasError: Boolean
        get() = hasSizeError || hasUploadError || hasFreemiumUploadQuotaReachedError
}
