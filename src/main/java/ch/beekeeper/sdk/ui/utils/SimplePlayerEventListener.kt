package ch.beekeeper.sdk.ui.utils

import com.google.android.exoplayer2.Player

/**
 * A player listener that overrides only the events it wants.
 */
abstract class SimplePlayerEventListener : Player.Listener
