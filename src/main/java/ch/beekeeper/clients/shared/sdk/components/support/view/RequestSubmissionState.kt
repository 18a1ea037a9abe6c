/*
 * Where a support request's submission stands: idle, sending or failed.
 */
package ch.beekeeper.clients.shared.sdk.components.support.view

enum class RequestSubmissionState {
    NONE,
    IN_PROGRESS,
    FAILED,
}
