/*
 * Copies a stored chat attachment into a file medium model field by field, including each image
 * version's size and url.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels

import ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel

/**
 * The attached medium, with the sizes of its image.
 */
fun AttachmentRealmModel.toMedium() = MediumRealmModel().also { medium ->
    medium.id = id
    // A null attachment url becomes an empty string.
    medium.url = url.orEmpty()
    versions.mapTo(medium.versions) { version ->
        MediumVersionRealmModel().apply {
            width = version.width
            height = version.height
            url = version.url
        }
    }
}
