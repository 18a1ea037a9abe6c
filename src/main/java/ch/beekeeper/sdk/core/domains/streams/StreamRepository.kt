package ch.beekeeper.sdk.core.domains.streams

import javax.inject.Inject

class StreamRepository @Inject constructor(
    streamDAO: StreamDAO,
    streamServiceProvider: StreamServiceProvider,
)
