/*
 * Empty ViewModel for the chats tab, with no state or logic.
 */
package ch.beekeeper.features.chat.ui.inbox.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ChatsTabViewModel @Inject constructor() : ViewModel()
