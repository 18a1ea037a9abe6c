/*
 * Stand-in for the Itly Android SDK (ly.iterative.itly.android), which no registry serves here:
 * keeps the loaded plugins in their order and hands every call to each of them; a tracked event
 * is first validated by the plugins, as the options' ValidationOptions say.
 */
package ly.iterative.itly.android

import ly.iterative.itly.Event
import ly.iterative.itly.Options
import ly.iterative.itly.Properties

interface IItly {
    fun track(event: Event)
    fun reset()
    fun flush()
    fun shutdown()
}

class Itly : IItly {
    private var options: Options? = null
    private var userId: String? = null

    private val plugins get() = options?.plugins.orEmpty()

    /**
     * A second load replaces the first one's options and plugins.
     */
    fun load(options: Options) {
        this.options = options
        options.plugins.forEach { it.load(options) }
        options.logger.info("Itly loaded with plugins ${options.plugins.map { it.id }}")
    }

    fun alias(userId: String, previousId: String?) {
        this.userId = userId
        plugins.forEach { it.alias(userId, previousId) }
    }

    fun identify(userId: String?, properties: Properties?) {
        this.userId = userId
        plugins.forEach { it.identify(userId, properties) }
    }

    fun group(groupId: String, properties: Properties?) {
        plugins.forEach { it.group(userId, groupId, properties) }
    }

    override fun track(event: Event) {
        val options = options ?: return
        val errors = if (options.validation.disabled) emptyList() else plugins.mapNotNull { it.validate(event) }
        if (errors.isNotEmpty()) {
            val message = "Event '${event.name}' is invalid: ${errors.joinToString()}"
            options.logger.error(message)
            if (options.validation.errorOnInvalid) throw IllegalArgumentException(message)
            if (!options.validation.trackInvalid) return
        }
        plugins.forEach { it.track(userId, event) }
    }

    override fun reset() {
        userId = null
        plugins.forEach { it.reset() }
    }

    override fun flush() {
        plugins.forEach { it.flush() }
    }

    override fun shutdown() {
        plugins.forEach { it.shutdown() }
    }
}
