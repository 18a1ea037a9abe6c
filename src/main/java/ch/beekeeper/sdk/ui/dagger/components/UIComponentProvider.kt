package ch.beekeeper.sdk.ui.dagger.components

/**
 * The Application, which holds the screens' graph.
 */
internal interface UIComponentProvider {
    val uiComponent: UIComponent
}
