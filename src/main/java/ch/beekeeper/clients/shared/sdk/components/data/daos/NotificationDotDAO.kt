/*
 * Declares suspending storage calls that save, list and remove notification dot rows by user.
 */
package ch.beekeeper.clients.shared.sdk.components.data.daos

import ch.beekeeper.clients.shared.database.NotificationDotModel

interface NotificationDotDAO {
    suspend fun saveNotificationDots(items: List<NotificationDotModel>)
    suspend fun getNotificationDotsAsList(): List<NotificationDotModel>
    suspend fun removeNotificationDot(userId: String)
}
