/*
 * Declares an offline data updates error observer whose implementation takes the offline sync
 * error handler.
 */
package ch.beekeeper.clients.shared.sdk.components.offline.error

interface ObserveOfflineDataUpdatesErrorUseCaseType

internal class ObserveOfflineDataUpdatesErrorUseCase(
    offlineSyncErrorHandler: OfflineSyncErrorHandlerType,
) : ObserveOfflineDataUpdatesErrorUseCaseType
