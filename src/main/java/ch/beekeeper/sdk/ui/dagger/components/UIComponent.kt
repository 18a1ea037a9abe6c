/*
 * Builds the UIScope Dagger graph from a CoreComponent and the Application. Its activity and
 * fragment subcomponents share its scoped bindings, and it also injects two views and exposes two
 * objects.
 */
package ch.beekeeper.sdk.ui.dagger.components

import android.app.Application
import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.controllers.PostController
import ch.beekeeper.sdk.ui.customviews.PhotoView
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent
import ch.beekeeper.sdk.ui.dagger.modules.AnalyticsModule
import ch.beekeeper.sdk.ui.dagger.modules.ViewModelModule
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import ch.beekeeper.sdk.ui.domains.offline.OfflineModeSyncInitiator
import ch.beekeeper.sdk.ui.utils.AppStateHelper
import dagger.BindsInstance
import dagger.Component

/**
 * The screens' graph, on top of the core graph.
 */
@UIScope
@Component(dependencies = [CoreComponent::class], modules = [AnalyticsModule::class, ViewModelModule::class])
internal interface UIComponent {
    /**
     * Each call returns a new subcomponent instance.
     */
    fun getUIFragmentSubcomponent(): UIFragmentSubcomponent

    fun getUIActivitySubcomponent(): UIActivitySubcomponent

    fun offlineModeSyncInitiator(): OfflineModeSyncInitiator

    fun inject(postController: PostController)

    fun inject(photoView: PhotoView)

    fun appStateHelper(): AppStateHelper

    @Component.Builder
    interface Builder {
        /**
         * Required: build() fails if this was not set.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        /**
         * Binds the given instance so that Application can be injected anywhere in this graph.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): UIComponent
    }
}
