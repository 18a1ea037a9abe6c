/*
 * Declares the use case type for saving the last stream sync time, and an internal implementation
 * built on the per-user timestamp event repository.
 */
package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepositoryType

interface SaveLastStreamSyncTimestampUseCaseType

internal class SaveLastStreamSyncTimestampUseCase(
    timestampBasedEventRepository: TimestampBasedEventRepositoryType,
) : SaveLastStreamSyncTimestampUseCaseType
