/*
 * Declares the use case type for reading the last stream sync time, and an internal implementation
 * built on the per-user timestamp event repository.
 */
package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepositoryType

interface GetLastStreamSyncTimestampUseCaseType

internal class GetLastStreamSyncTimestampUseCase(
    timestampBasedEventRepository: TimestampBasedEventRepositoryType,
) : GetLastStreamSyncTimestampUseCaseType
