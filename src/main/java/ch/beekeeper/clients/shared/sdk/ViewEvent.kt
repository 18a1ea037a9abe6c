package ch.beekeeper.clients.shared.sdk

/**
 * Something a view model tells its screen once.
 */
interface ViewEvent
