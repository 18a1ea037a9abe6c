/*
 * Copies media and file attachments between Realm and domain models, field by field; each
 * toDBModel builds a new object not yet managed by a Realm.
 */
package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.clients.shared.sdk.components.files.models.FileAttachment
import ch.beekeeper.clients.shared.sdk.components.files.models.Media
import ch.beekeeper.clients.shared.sdk.components.files.models.MediaVersion
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel

/**
 * An empty versions list becomes null in the domain model, so no versions and an empty list read
 * the same there.
 */
fun MediumRealmModel.toDomainModel() = Media(
    id = id,
    url = url,
    usageType = usageType,
    name = name,
    mediaType = mediaType,
    size = size,
    width = width,
    height = height,
    versions = versions.map { MediaVersion(it.width, it.height, it.url) }.ifEmpty { null },
    duration = duration,
)

fun FileAttachmentRealmModel.toDomainModel() = FileAttachment(id = id, url = url)

fun Media.toDBModel() = MediumRealmModel().also {
    it.id = id
    // A null URL is stored as an empty string, since the stored url cannot be null.
    it.url = url.orEmpty()
    it.usageType = usageType
    it.name = name
    it.mediaType = mediaType
    it.size = size
    it.width = width
    it.height = height
    // mapTo appends to the new object's own list; null versions add nothing and leave it empty.
    versions?.mapTo(it.versions) { version ->
        MediumVersionRealmModel().apply {
            width = version.width
            height = version.height
            url = version.url
        }
    }
    it.duration = duration
}

fun FileAttachment.toDBModel() = FileAttachmentRealmModel().also {
    it.id = id
    it.url = url
}
