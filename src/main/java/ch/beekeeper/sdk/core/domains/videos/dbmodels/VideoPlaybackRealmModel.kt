package ch.beekeeper.sdk.core.domains.videos.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Where the user left a file's video, in milliseconds.
 */
open class VideoPlaybackRealmModel(
    @PrimaryKey
    var fileId: Int = 0,
    var positionMillis: Long = 0,
) : RealmObject()
