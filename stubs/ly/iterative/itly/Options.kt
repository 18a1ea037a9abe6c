/*
 * Stand-in for the Itly SDK (ly.iterative.itly), which no registry serves here: the options that
 * `Itly.load` takes.
 */
package ly.iterative.itly

enum class Environment {
    DEVELOPMENT,
    PRODUCTION,
}

/**
 * What an event that breaks its schema does: with [disabled] nothing is checked; else it is
 * logged, raised when [errorOnInvalid], and sent on only when [trackInvalid].
 */
class ValidationOptions(
    val disabled: Boolean = false,
    val trackInvalid: Boolean = true,
    val errorOnInvalid: Boolean = false,
)

class Options(
    val environment: Environment = Environment.DEVELOPMENT,
    val plugins: List<Plugin> = emptyList(),
    val validation: ValidationOptions = ValidationOptions(),
    val logger: Logger = Logger.NONE,
) {
    fun withOverrides(plugins: List<Plugin>? = null): Options =
        Options(environment, plugins ?: this.plugins, validation, logger)
}

interface Logger {
    fun debug(message: String)
    fun info(message: String)
    fun warn(message: String)
    fun error(message: String)

    companion object {
        val NONE = object : Logger {
            override fun debug(message: String) = Unit
            override fun info(message: String) = Unit
            override fun warn(message: String) = Unit
            override fun error(message: String) = Unit
        }
    }
}
