/*
 * Field-less realm class; the post mapper adds a blank one per option.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import io.realm.RealmObject

open class PollOptionRealmModel : RealmObject()
