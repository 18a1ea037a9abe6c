/*
 * Stable JobScheduler job ids; two jobs that share an id replace each other.
 */
package ch.beekeeper.sdk.core.utils.workers

enum class JobId(val id: Int) {
    CHAT_SYNC(1001),
    FILE_UPLOAD(1000),
    OFFLINE_MODE_SYNC(1002),
}
