/*
 * Declares an internal data-access interface for offline data updates, with no members.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.dao

internal interface OfflineDataUpdateDao
