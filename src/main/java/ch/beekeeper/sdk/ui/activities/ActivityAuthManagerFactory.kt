/*
 * An injectable class with no members, built without any arguments.
 */
package ch.beekeeper.sdk.ui.activities

import javax.inject.Inject

class ActivityAuthManagerFactory @Inject constructor()
