/*
 * Declares the offline sync error handler type and an implementation taking no arguments.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.error

interface OfflineSyncErrorHandlerType

internal class OfflineSyncErrorHandler : OfflineSyncErrorHandlerType
