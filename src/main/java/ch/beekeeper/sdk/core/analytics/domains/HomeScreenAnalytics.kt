/*
 * Injectable class with no dependencies and no members of its own.
 */
package ch.beekeeper.sdk.core.analytics.domains

import javax.inject.Inject

class HomeScreenAnalytics @Inject constructor()
