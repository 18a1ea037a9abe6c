/*
 * Groups seven service dependencies into one immutable value that can be passed around whole
 * instead of as separate arguments.
 */
package ch.beekeeper.clients.shared.sdk.di.nativeproviders

import ch.beekeeper.clients.shared.sdk.components.encryption.EncryptionServiceType
import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemInfoType
import ch.beekeeper.clients.shared.sdk.components.home.GetCurrentUserUseCaseType
import ch.beekeeper.clients.shared.sdk.components.logging.Logger
import ch.beekeeper.clients.shared.sdk.components.updates.usecase.GetClientVersionUpgradeActionsUseCaseType
import ch.beekeeper.clients.shared.sdk.components.updates.usecase.GetCurrentAppVersionUseCaseType
import ch.beekeeper.clients.shared.sdk.utils.lifecycle.AppLifecycleListenerType

/**
 * As a data class, its equals, hashCode and copy are derived from all seven properties, so two
 * providers holding equal instances compare equal, and copy can swap out one dependency while
 * keeping the rest.
 */
data class NativeAppUtilsProvider(
    val appLifecycleListener: AppLifecycleListenerType,
    val logger: Logger,
    val getClientVersionUpgradeActionsUseCase: GetClientVersionUpgradeActionsUseCaseType,
    val getCurrentAppVersionUseCase: GetCurrentAppVersionUseCaseType,
    val getCurrentUserUseCase: GetCurrentUserUseCaseType,
    val fileSystemInfo: FileSystemInfoType,
    val encryptionService: EncryptionServiceType,
)
