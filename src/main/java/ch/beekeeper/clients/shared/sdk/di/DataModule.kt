/*
 * Registers the SDK's data access objects and the notification dot use case with Koin.
 */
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
 * The SDK's stores: singles, since each opens its own database driver and keeps it for the app's life.
 */
internal val dataModule =
    module {
        // Each DAO comes from a factory function given the scope and the caller's parameters. As a
        // single, it is built on the first request, and the parameters of later requests are
        // ignored.
        single<ReadPostDAO> { ReadPostDAOFactory(this, it) }
        single<NotificationDotDAO> { NotificationDotDAOFactory(this, it) }
        single<VersionUpgradeActionDAO> { VersionUpgradeActionDAOFactory(this, it) }
        single<OfflineManifestDao> { OfflineManifestDaoFactory(this, it) }
        single<OfflineDataUpdateDao> { OfflineDataUpdateDaoFactory(this, it) }
        // A factory: each request builds a new use case around one dependency resolved by type.
        // NotificationsComponent hands out the result.
        factory<ShouldShowNotificationDotUseCaseType> { ShouldShowNotificationDotUseCase(get()) }
    }
