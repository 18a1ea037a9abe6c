package ch.beekeeper.sdk.core.analytics.domains.streams

/**
 * The streams' analytics events.
 */
interface StreamsAnalytics
