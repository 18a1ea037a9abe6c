package ch.beekeeper.sdk.ui.dagger.components

import ch.beekeeper.sdk.core.dagger.components.CoreComponent
import ch.beekeeper.sdk.ui.controllers.PostController
import ch.beekeeper.sdk.ui.customviews.PhotoView
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIActivitySubcomponent
import ch.beekeeper.sdk.ui.dagger.components.subcomponents.UIFragmentSubcomponent
import ch.beekeeper.sdk.ui.dagger.modules.ViewModelModule
import ch.beekeeper.sdk.ui.dagger.scopes.UIScope
import dagger.Component

/**
 * The screens' graph, on top of the core graph.
 */
@UIScope
@Component(dependencies = [CoreComponent::class], modules = [ViewModelModule::class])
internal interface UIComponent {
    fun getUIFragmentSubcomponent(): UIFragmentSubcomponent

    fun getUIActivitySubcomponent(): UIActivitySubcomponent

    fun inject(postController: PostController)

    fun inject(photoView: PhotoView)

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun build(): UIComponent
    }
}
