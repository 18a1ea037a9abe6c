package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject

/**
 * A user mentioned in a post or comment: the username as its key, and the name shown.
 */
open class StreamMentionRealmModel(
    var key: String? = null,
    var displayName: String? = null,
) : RealmObject()
