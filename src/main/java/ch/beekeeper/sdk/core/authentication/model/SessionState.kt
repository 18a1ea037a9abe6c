/*
 * A session is either signed out or signed in with its credentials.
 */
package ch.beekeeper.sdk.core.authentication.model

sealed interface SessionState {
    data object NotAuthenticated : SessionState

    data class FullyAuthenticated(val credentials: UserCredentials) : SessionState
}
