/*
 * Declares an injectable ViewModel subclass with no parameters or members.
 */
package ch.beekeeper.features.chat.ui.groupcreation.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class GroupChatCreationViewModel @Inject constructor() : ViewModel()
