/*
 * An injectable class with no members, built without any arguments.
 */
package ch.beekeeper.sdk.ui.analytics

import javax.inject.Inject

class SharingAnalytics @Inject constructor()
