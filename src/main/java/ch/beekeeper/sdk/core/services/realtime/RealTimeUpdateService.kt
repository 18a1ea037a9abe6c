/*
 * Real-time service that also receives a Realm factory and the update filters, in addition to the
 * inherited preferences.
 */
package ch.beekeeper.sdk.core.services.realtime

import ch.beekeeper.sdk.core.database.factory.RealmFactory
import javax.inject.Inject

class RealTimeUpdateService : BaseRealTimeService() {
    @Inject
    lateinit var realmFactory: RealmFactory

    @Inject
    lateinit var realTimeUpdateFilters: RealTimeUpdateFilters
}
