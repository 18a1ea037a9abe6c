/*
 * Holds one constant string, a tag naming the offline mode sync.
 */
package ch.beekeeper.clients.shared.sdk.components.offline

const val OfflineModeSyncTag = "OfflineModeSync"
