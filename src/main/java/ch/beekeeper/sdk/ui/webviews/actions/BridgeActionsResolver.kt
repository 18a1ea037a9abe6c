package ch.beekeeper.sdk.ui.webviews.actions

import javax.inject.Inject

/**
 * Turns the messages of the web content's bridge into the app's actions.
 */
class BridgeActionsResolver @Inject constructor()
