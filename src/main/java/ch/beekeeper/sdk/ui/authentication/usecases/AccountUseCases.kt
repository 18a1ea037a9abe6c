/*
 * Six injectable classes with no members or state, each built by the injector without arguments.
 */
package ch.beekeeper.sdk.ui.authentication.usecases

import javax.inject.Inject

class AccountExitCleanUpUseCase @Inject constructor()

class CanAllowSkippingSSOLoginUseCase @Inject constructor()

class DeleteAccountUseCase @Inject constructor()

class LoadLastLoggedInAccountUseCase @Inject constructor()

class LoadUserSessionUseCase @Inject constructor()

class StoreAccountUseCase @Inject constructor()
