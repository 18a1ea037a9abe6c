/*
 * A class the injection graph can make with no dependencies.
 */
package ch.beekeeper.sdk.ui.utils

import javax.inject.Inject

class ErrorHandler @Inject constructor()
