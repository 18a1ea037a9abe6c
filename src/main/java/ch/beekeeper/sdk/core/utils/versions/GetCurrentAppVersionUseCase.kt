/*
 * Reports the running app's version to shared code as an AppVersion made from build-time
 * constants.
 */
package ch.beekeeper.sdk.core.utils.versions

import ch.beekeeper.clients.shared.sdk.components.updates.models.AppVersion
import ch.beekeeper.sdk.core.BuildConfig
import ch.beekeeper.clients.shared.sdk.components.updates.usecase.GetCurrentAppVersionUseCaseType
import javax.inject.Inject

internal class GetCurrentAppVersionUseCase @Inject constructor() : GetCurrentAppVersionUseCaseType {

    /**
     * Major, minor and patch come from fields compiled into this module's BuildConfig, so they are
     * fixed for each build.
     */
    override operator fun invoke(): AppVersion =
        AppVersion(BuildConfig.MAJOR_APP_VERSION, BuildConfig.MINOR_APP_VERSION, BuildConfig.PATCH_APP_VERSION)
}
