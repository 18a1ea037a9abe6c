package ch.beekeeper.sdk.core.dagger.components

/**
 * The Application, which holds the core graph.
 */
internal interface CoreComponentProvider {
    val coreComponent: CoreComponent
}
