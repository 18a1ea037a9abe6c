/*
 * Declares an injectable ViewModel subclass with no parameters or members.
 */
package ch.beekeeper.features.chat.ui.chatdetails.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AddChatMemberViewModel @Inject constructor() : ViewModel()
