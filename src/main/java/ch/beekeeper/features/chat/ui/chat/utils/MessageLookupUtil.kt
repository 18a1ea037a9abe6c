/*
 * Declares an injectable class with no parameters, fields or methods.
 */
package ch.beekeeper.features.chat.ui.chat.utils

import javax.inject.Inject

class MessageLookupUtil @Inject constructor()
