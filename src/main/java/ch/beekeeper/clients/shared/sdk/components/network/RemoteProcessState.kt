package ch.beekeeper.clients.shared.sdk.components.network

/**
 * Where a call to the backend stands.
 */
enum class RemoteProcessState {
    NONE,
    IN_PROGRESS,
    SUCCESS,
}
