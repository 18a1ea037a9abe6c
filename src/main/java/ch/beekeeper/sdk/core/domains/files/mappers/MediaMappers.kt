package ch.beekeeper.sdk.core.domains.files.mappers

import ch.beekeeper.clients.shared.sdk.components.files.models.FileAttachment
import ch.beekeeper.clients.shared.sdk.components.files.models.Media
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel

fun MediumRealmModel.toDomainModel() = Media(id = id, url = url)

fun FileAttachmentRealmModel.toDomainModel() = FileAttachment(id = id, url = url)

fun Media.toDBModel() = MediumRealmModel().also {
    it.id = id
    it.url = url.orEmpty()
}

fun FileAttachment.toDBModel() = FileAttachmentRealmModel().also {
    it.id = id
    it.url = url
}
