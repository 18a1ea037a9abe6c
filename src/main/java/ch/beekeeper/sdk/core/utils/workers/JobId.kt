package ch.beekeeper.sdk.core.utils.workers

enum class JobId(val id: Int) {
    FILE_UPLOAD(1001),
    OFFLINE_MODE_SYNC(1002),
    CHAT_SYNC(1003),
}
