/*
 * Registers each chat screen ViewModel in a Dagger multibound map of ViewModel entries keyed by
 * the class given to ChatViewModelKey, so code injecting that map can look up and build a
 * ViewModel from its class. Each binding only aliases the concrete class to ViewModel, so the
 * class itself must be injectable elsewhere in the graph.
 */
package ch.beekeeper.features.chat.dagger.modules

import androidx.lifecycle.ViewModel

import ch.beekeeper.features.chat.dagger.keys.ChatViewModelKey
import ch.beekeeper.features.chat.ui.chat.viewmodels.ChatViewModel
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.AddChatMemberViewModel
import ch.beekeeper.features.chat.ui.chatdetails.viewmodels.ChatDetailsViewModel
import ch.beekeeper.features.chat.ui.creation.viewmodels.ChatCreationViewModel
import ch.beekeeper.features.chat.ui.groupcreation.viewmodels.GroupChatCreationViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ArchiveViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.ChatsTabViewModel
import ch.beekeeper.features.chat.ui.inbox.viewmodels.InboxViewModel
import ch.beekeeper.features.chat.ui.messageinfo.viewmodels.MessageInfoViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels.SendFilesConfirmationViewModel
import ch.beekeeper.features.chat.ui.sendconfirmation.photos.viewmodels.SendPhotoConfirmationViewModel
import ch.beekeeper.features.chat.ui.sharing.viewmodels.SharingViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChatViewModelModule {

    @Binds
    @IntoMap
    @ChatViewModelKey(ChatCreationViewModel::class)
    internal abstract fun createChatCreationViewModel(viewModel: ChatCreationViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(GroupChatCreationViewModel::class)
    internal abstract fun createGroupChatCreationViewModel(viewModel: GroupChatCreationViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(ChatDetailsViewModel::class)
    internal abstract fun createChatDetailsViewModel(viewModel: ChatDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(AddChatMemberViewModel::class)
    internal abstract fun createAddChatMemberViewModel(viewModel: AddChatMemberViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(ArchiveViewModel::class)
    internal abstract fun createArchiveViewModel(viewModel: ArchiveViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(MessageInfoViewModel::class)
    internal abstract fun createMessageInfoViewModel(viewModel: MessageInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(ChatViewModel::class)
    internal abstract fun createChatViewModel(viewModel: ChatViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(SendFilesConfirmationViewModel::class)
    internal abstract fun createSendFilesConfirmationViewModel(viewModel: SendFilesConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(SendPhotoConfirmationViewModel::class)
    internal abstract fun createSendPhotoConfirmationViewModel(viewModel: SendPhotoConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(InboxViewModel::class)
    internal abstract fun createInboxViewModel(viewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ChatViewModelKey(ChatsTabViewModel::class)
    internal abstract fun createChatsTabViewModel(viewModel: ChatsTabViewModel): ViewModel

    /**
     * A ViewModel left out of this list is absent from the map, so adding a screen needs one more
     * method of this shape with its own key.
     */
    @Binds
    @IntoMap
    @ChatViewModelKey(SharingViewModel::class)
    internal abstract fun createSharingViewModel(viewModel: SharingViewModel): ViewModel
}
