package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.domains.files.dbmodels.FileUploadRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import io.realm.RealmObject

/**
 * A medium of a post or comment being written: the uploaded medium, or the upload that brings it.
 */
open class MediumWrapperRealmModel(
    var medium: MediumRealmModel? = null,
    var fileUpload: FileUploadRealmModel? = null,
) : RealmObject()
