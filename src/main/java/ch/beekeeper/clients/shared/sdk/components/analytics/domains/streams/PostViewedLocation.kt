package ch.beekeeper.clients.shared.sdk.components.analytics.domains.streams

/**
 * Where a post was viewed, with the values of the tracking plan's "Post Viewed In".
 */
enum class PostViewedLocation(val value: String) {
    STREAM("Stream"),
    DETAIL_VIEW("Detail View"),
}
