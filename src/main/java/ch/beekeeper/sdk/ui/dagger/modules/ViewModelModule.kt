/*
 * Collects the listed view models into one Dagger map keyed by their class, so one lookup can
 * create any of them. A consumer that injects Map<Class<out ViewModel>, Provider<ViewModel>> gets
 * each model built only when it is asked for.
 */
package ch.beekeeper.sdk.ui.dagger.modules

import androidx.lifecycle.ViewModel
import ch.beekeeper.sdk.ui.dagger.keys.ViewModelKey
import ch.beekeeper.sdk.ui.domains.streams.comments.viewmodels.CommentEditorViewModel
import ch.beekeeper.sdk.ui.domains.streams.posts.details.viewmodels.StreamPostViewModel
import ch.beekeeper.sdk.ui.domains.streams.posts.editor.viewmodels.PostEditorViewModel
import ch.beekeeper.sdk.ui.domains.account.AccountViewModel
import ch.beekeeper.sdk.ui.domains.support.HelpAndSupportViewModel
import ch.beekeeper.sdk.ui.domains.videos.viewmodels.VideoViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The screens' view models, by class, for the ViewModelFactory.
 */
@Module
abstract class ViewModelModule {
    /**
     * Each entry's key must match the type it binds. A class that is requested but not listed has
     * no entry, and two entries with the same key fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PostEditorViewModel::class)
    internal abstract fun bindPostEditorViewModel(viewModel: PostEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentEditorViewModel::class)
    internal abstract fun bindCommentEditorViewModel(viewModel: CommentEditorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StreamPostViewModel::class)
    internal abstract fun bindStreamPostViewModel(viewModel: StreamPostViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoViewModel::class)
    internal abstract fun bindVideoViewModel(viewModel: VideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HelpAndSupportViewModel::class)
    internal abstract fun bindHelpAndSupportViewModel(viewModel: HelpAndSupportViewModel): ViewModel

    /**
     * Adding a screen's model means adding one more method like these, and the parameter type
     * needs its own injectable binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    internal abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel
}
