/*
 * An injectable class with no members, built without any arguments.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import javax.inject.Inject

class UpdateAccountCredentialsUseCase @Inject constructor()
