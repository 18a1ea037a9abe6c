/*
 * Declares an injectable ViewModel subclass with no parameters or members.
 */
package ch.beekeeper.features.chat.ui.creation.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ChatCreationViewModel @Inject constructor() : ViewModel()
