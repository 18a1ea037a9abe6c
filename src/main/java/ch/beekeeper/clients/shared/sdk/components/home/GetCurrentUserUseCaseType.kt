package ch.beekeeper.clients.shared.sdk.components.home

import ch.beekeeper.clients.shared.sdk.components.home.models.CurrentUser

interface GetCurrentUserUseCaseType {
    /**
     * The signed-in user, or null when nobody is signed in.
     */
    operator fun invoke(): CurrentUser?
}
