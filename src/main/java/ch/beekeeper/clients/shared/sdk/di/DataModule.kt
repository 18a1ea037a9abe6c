package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.data.daos.NotificationDotDAO
import ch.beekeeper.clients.shared.sdk.components.notifications.usecase.ShouldShowNotificationDotUseCase
import ch.beekeeper.clients.shared.sdk.components.notifications.usecase.ShouldShowNotificationDotUseCaseType
import ch.beekeeper.clients.shared.sdk.components.data.daos.ReadPostDAO
import ch.beekeeper.clients.shared.sdk.components.data.daos.VersionUpgradeActionDAO
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineDataUpdateDao
import ch.beekeeper.clients.shared.sdk.components.offline.dao.OfflineManifestDao
import org.koin.dsl.module

/**
 * The SDK's stores.
 */
internal val dataModule =
    module {
        factory<ReadPostDAO> { ReadPostDAOFactory(this, it) }
        factory<NotificationDotDAO> { NotificationDotDAOFactory(this, it) }
        factory<VersionUpgradeActionDAO> { VersionUpgradeActionDAOFactory(this, it) }
        factory<OfflineManifestDao> { OfflineManifestDaoFactory(this, it) }
        factory<OfflineDataUpdateDao> { OfflineDataUpdateDaoFactory(this, it) }
        factory<ShouldShowNotificationDotUseCaseType> { ShouldShowNotificationDotUseCase(get()) }
    }
