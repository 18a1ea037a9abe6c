/*
 * AndroidViewModel for the message info screen. Injection supplies the application, use cases for
 * message details, message info, hiding empty tabs, showing profiles and mention clicks, and
 * connectivity and active-chat monitoring. Only the application is passed on, to the
 * AndroidViewModel base; the other parameters are plain constructor parameters and are not kept as
 * properties.
 */
package ch.beekeeper.features.chat.ui.messageinfo.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.beekeeper.clients.shared.sdk.components.messages.ObserveMessageDetailsUseCaseType
import ch.beekeeper.features.chat.ui.chat.usecases.OnMentionClickedUseCase
import ch.beekeeper.features.chat.ui.messageinfo.usecases.GetOrFetchMessageInfoUseCase
import ch.beekeeper.features.chat.ui.messageinfo.usecases.HideEmptyTabUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.sdk.core.network.ConnectivityService
import ch.beekeeper.sdk.ui.domains.profiles.usecases.ShowProfileUseCase
import javax.inject.Inject

class MessageInfoViewModel @Inject constructor(
    application: Application,
    observeMessageDetailsUseCase: ObserveMessageDetailsUseCaseType,
    getOrFetchMessageInfoUseCase: GetOrFetchMessageInfoUseCase,
    hideEmptyTabUseCase: HideEmptyTabUseCase,
    showProfileUseCase: ShowProfileUseCase,
    onMentionClickedUseCase: OnMentionClickedUseCase,
    network: ConnectivityService,
    activeChatMonitor: ActiveChatMonitor,
) : AndroidViewModel(application)
