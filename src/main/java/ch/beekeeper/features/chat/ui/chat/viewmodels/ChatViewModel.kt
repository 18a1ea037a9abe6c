/*
 * Declares an injectable ViewModel subclass with no parameters or members.
 */
package ch.beekeeper.features.chat.ui.chat.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ChatViewModel @Inject constructor() : ViewModel()
