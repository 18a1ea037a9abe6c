package ch.beekeeper.features.chat.data.dbmodels

import io.realm.RealmObject

open class AttachmentRealmModel : RealmObject()
