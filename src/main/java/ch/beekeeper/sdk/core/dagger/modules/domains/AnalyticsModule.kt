package ch.beekeeper.sdk.core.dagger.modules.domains

import ch.beekeeper.sdk.core.analytics.domains.streams.BeekeeperStreamsAnalytics
import ch.beekeeper.sdk.core.analytics.domains.streams.StreamsAnalytics
import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticsModule {
    @Binds
    fun bindStreamsAnalytics(analytics: BeekeeperStreamsAnalytics): StreamsAnalytics
}
