/*
 * Declares a manifest sync error observer whose implementation takes the offline sync error
 * handler.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.error

interface ObserveManifestSyncErrorUseCaseType

internal class ObserveManifestSyncErrorUseCase(
    offlineSyncErrorHandler: OfflineSyncErrorHandlerType,
) : ObserveManifestSyncErrorUseCaseType
