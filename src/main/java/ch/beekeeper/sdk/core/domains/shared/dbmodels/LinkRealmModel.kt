/*
 * Realm model declaring no fields; open so Realm can subclass it.
 */
package ch.beekeeper.sdk.core.domains.shared.dbmodels

import io.realm.RealmObject

open class LinkRealmModel : RealmObject()
