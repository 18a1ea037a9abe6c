package ch.beekeeper.sdk.ui.utils.restarter

/**
 * Something that runs only while its owner is started.
 */
interface Restartable {
    fun start()

    fun stop()
}

/**
 * Starts and stops what it owns with its owner; what it gets while started starts at once.
 */
class Restarter {
    private val owned = mutableListOf<Restartable>()
    private var started = false

    fun own(restartable: Restartable) {
        owned += restartable
        if (started) restartable.start()
    }

    fun start() {
        started = true
        owned.forEach(Restartable::start)
    }

    fun stop() {
        started = false
        owned.forEach(Restartable::stop)
    }
}
