package ch.beekeeper.sdk.core.utils.destroyer

/**
 * Destroys what it owns when it is destroyed itself, as its owner ends.
 */
class Destroyer : Destroyable {
    private val owned = mutableListOf<Destroyable>()

    fun own(destroyable: Destroyable) = synchronized(owned) { owned += destroyable }

    override fun destroy() = synchronized(owned) {
        owned.forEach(Destroyable::destroy)
        owned.clear()
    }
}
