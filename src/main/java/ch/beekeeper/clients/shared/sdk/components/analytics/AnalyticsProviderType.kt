/*
 * Marks the analytics provider that the platform hands to BeekeeperSdk; it has no members.
 */
package ch.beekeeper.clients.shared.sdk.components.analytics

interface AnalyticsProviderType
