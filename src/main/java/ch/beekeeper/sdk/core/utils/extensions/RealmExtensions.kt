package ch.beekeeper.sdk.core.utils.extensions

import io.realm.RealmModel

/**
 * The objects of a realm list in a list of their own, which the realm's later changes to the
 * list don't reach. The DAOs hand out copies taken out of the realm, so the objects are detached
 * already.
 */
fun <T : RealmModel> List<T>.detachFromRealm(): List<T> = toList()
