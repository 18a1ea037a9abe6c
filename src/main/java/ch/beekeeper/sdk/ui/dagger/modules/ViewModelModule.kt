package ch.beekeeper.sdk.ui.dagger.modules

import androidx.lifecycle.ViewModel
import ch.beekeeper.sdk.ui.dagger.keys.ViewModelKey
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels.StreamPostViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The screens' view models, by class, for the ViewModelFactory.
 */
@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(CommentEditorViewModel::class)
    internal abstract fun bindCommentEditorViewModel(viewModel: CommentEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StreamPostViewModel::class)
    internal abstract fun bindStreamPostViewModel(viewModel: StreamPostViewModel): ViewModel
}
