/*
 * Defines two small Koin modules, one for the version upgrade executor and one for the web
 * bridge's action processor and URI whitelist check. Every definition in both is a factory.
 */
package ch.beekeeper.clients.shared.sdk.di

import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessor
import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCase
import ch.beekeeper.clients.shared.sdk.components.bridge.usecase.IsWhitelistedBridgeUriUseCaseType
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutor
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType
import org.koin.dsl.module

internal val updatesModule =
    module {
        // Arguments follow the constructor's order: the DAO single from dataModule, then the
        // current version use case, then the actions use case, each found by type.
        factory<VersionUpgradeActionsExecutorType> { VersionUpgradeActionsExecutor(get(), get(), get()) }
    }

internal val bridgeModule =
    module {
        // A new processor per request, around one dependency resolved by type.
        factory<BridgeActionProcessorType> { BridgeActionProcessor(get()) }
        factory<IsWhitelistedBridgeUriUseCaseType> { IsWhitelistedBridgeUriUseCase() }
    }
