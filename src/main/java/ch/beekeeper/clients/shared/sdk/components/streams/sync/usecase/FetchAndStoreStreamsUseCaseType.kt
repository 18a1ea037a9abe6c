package ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase

interface FetchAndStoreStreamsUseCaseType {
    /**
     * Stores the user's streams and returns their ids.
     */
    suspend operator fun invoke(): List<Int>
}
