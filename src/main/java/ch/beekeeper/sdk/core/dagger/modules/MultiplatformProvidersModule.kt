/*
 * Exposes use cases, executors and handlers built inside the shared BeekeeperSdk to Android-side
 * Dagger injection. Each provider takes the BeekeeperSdk binding from the graph and calls the
 * matching provide method on one of its components: versionUpgradeActions, files, offline or
 * bridge. None of these bindings is scoped, so the SDK component call runs on every injection, and
 * whether instances are shared is decided inside the SDK rather than here.
 */
package ch.beekeeper.sdk.core.dagger.modules

import ch.beekeeper.clients.shared.sdk.BeekeeperSdk
import ch.beekeeper.clients.shared.sdk.components.bridge.BridgeActionProcessorType
import ch.beekeeper.clients.shared.sdk.components.files.usecases.MarkUploadedFileForDeletionUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveManifestSyncErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.ObserveOfflineDataUpdatesErrorUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.error.OfflineSyncErrorHandlerType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.AccountResetServicesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PrepareWebContentForOfflineUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.PurgeOfflineManifestsDataUseCaseType
import ch.beekeeper.clients.shared.sdk.components.offline.usecase.SendOfflineDataUpdatesUseCaseType
import ch.beekeeper.clients.shared.sdk.components.updates.VersionUpgradeActionsExecutorType

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
public object MultiplatformProvidersModule {
    /**
     * Like every method here, it needs a BeekeeperSdk binding in the same graph, so injecting this
     * forces the SDK to be constructed first.
     */
    @Provides
    @JvmStatic
    public fun provideVersionUpgradeActionsExecutor(
        beekeeperSdk: BeekeeperSdk,
    ): VersionUpgradeActionsExecutorType =
        beekeeperSdk.versionUpgradeActionsComponent.provideVersionUpgradeActionsExecutor()

    @Provides
    @JvmStatic
    public fun provideMarkUploadedFileForDeletionUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): MarkUploadedFileForDeletionUseCaseType =
        beekeeperSdk.filesComponent.provideMarkUploadedFileForDeletionUseCase()

    @Provides
    @JvmStatic
    public fun providePrepareWebContentForOfflineUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): PrepareWebContentForOfflineUseCaseType =
        beekeeperSdk.offlineComponent.providePrepareWebContentForOfflineUseCase()

    /**
     * The SDK method name lacks the UseCase suffix; Dagger only matches the return type, so the
     * names need not agree.
     */
    @Provides
    @JvmStatic
    public fun providePurgeOfflineManifestsDataUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): PurgeOfflineManifestsDataUseCaseType =
        beekeeperSdk.offlineComponent.providePurgeOfflineManifestsData()

    /**
     * Dagger binds by return type, so this supplies SendOfflineDataUpdatesUseCaseType even though
     * the method name says sync.
     */
    @Provides
    @JvmStatic
    public fun provideSyncOfflineDataUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): SendOfflineDataUpdatesUseCaseType =
        beekeeperSdk.offlineComponent.provideSendOfflineDataUpdatesUseCase()

    @Provides
    @JvmStatic
    public fun provideBridgeActionProcessor(
        beekeeperSdk: BeekeeperSdk,
    ): BridgeActionProcessorType =
        beekeeperSdk.bridgeComponent.provideBridgeActionProcessor()

    /**
     * Both observe-error use cases and the error handler come from the injected SDK's
     * offlineComponent, so error producers and observers are wired through the same SDK component.
     */
    @Provides
    @JvmStatic
    public fun provideObserveManifestSyncErrorUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): ObserveManifestSyncErrorUseCaseType =
        beekeeperSdk.offlineComponent.provideObserveManifestSyncErrorUseCase()

    @Provides
    @JvmStatic
    public fun provideObserveOfflineDataUpdatesErrorUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): ObserveOfflineDataUpdatesErrorUseCaseType =
        beekeeperSdk.offlineComponent.provideObserveOfflineDataUpdatesErrorUseCase()

    @Provides
    @JvmStatic
    public fun provideOfflineSyncErrorHandler(
        beekeeperSdk: BeekeeperSdk,
    ): OfflineSyncErrorHandlerType =
        beekeeperSdk.offlineComponent.provideOfflineSyncErrorHandler()

    /**
     * As with the other entries, the account reset use case is requested from offlineComponent
     * again on each injection.
     */
    @Provides
    @JvmStatic
    public fun provideAccountResetServicesUseCase(
        beekeeperSdk: BeekeeperSdk,
    ): AccountResetServicesUseCaseType =
        beekeeperSdk.offlineComponent.provideAccountResetServicesUseCase()
}
