package ch.beekeeper.sdk.ui.viewmodels

/**
 * Makes a screen's next state from its current one and a change to a part of it.
 */
interface ViewStateReducer<VS, PVS> {
    fun reduce(state: VS, partialState: PVS): VS
}
