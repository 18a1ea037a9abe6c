/*
 * Empty ViewModel for the file send confirmation screen, with no state or logic.
 */
package ch.beekeeper.features.chat.ui.sendconfirmation.files.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SendFilesConfirmationViewModel @Inject constructor() : ViewModel()
