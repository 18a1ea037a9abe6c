package ch.beekeeper.features.chat.data.dbmodels

import ch.beekeeper.clients.shared.sdk.components.files.models.FileUsageType
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A message's file or medium as stored, with the sizes of a medium's image.
 */
open class AttachmentRealmModel : RealmObject() {
    var id: String? = null
    var url: String? = null
    var serializedUsageType: String? = null
    var versions: RealmList<AttachmentVersionRealmModel> = RealmList()

    /** Null for a usage type that the app doesn't know. */
    val usageType: FileUsageType? get() = FileUsageType.entries.find { it.value == serializedUsageType }
}
