/*
 * Reports the running app's version, which the upgrade executor compares with saved ones.
 */
package ch.beekeeper.clients.shared.sdk.components.updates.usecase

import ch.beekeeper.clients.shared.sdk.components.updates.models.AppVersion

interface GetCurrentAppVersionUseCaseType {
    operator fun invoke(): AppVersion
}
