/*
 * An empty Realm model; open because Realm subclasses its stored classes.
 */
package ch.beekeeper.sdk.core.client.v2.dto

import io.realm.RealmObject

open class HATEOASOperationsRealmModel : RealmObject()
