/*
 * A stored file attachment, holding a nullable id and URL.
 */
package ch.beekeeper.sdk.core.domains.files.dbmodels

import io.realm.RealmObject

open class FileAttachmentRealmModel : RealmObject() {
    var id: String? = null
    var url: String? = null
}
