package ch.beekeeper.sdk.core.analytics.domains.streams

import ch.beekeeper.sdk.core.domains.streams.posts.PostRepository
import javax.inject.Inject

internal class BeekeeperStreamsAnalytics @Inject constructor(
    postRepository: PostRepository,
) : StreamsAnalytics
