/*
 * Robolectric tests of the SQL-backed shared stores, built directly on a DatabaseDriverFactory and
 * a DispatcherProvider: read posts, notification dots, version upgrade actions and timestamp-based
 * events. Fake Clock objects fix the time written into rows, so stored timestamps can be compared
 * as exact strings or Instants. The tests also check file placement: read posts live in shared.db,
 * while upgrade actions go to version-upgrade-actions.db and do not create shared.db.
 */
package ch.beekeeper.clients.shared.sdk.components.data.daos

import android.app.Application
import ch.beekeeper.clients.shared.database.NotificationDotModel
import ch.beekeeper.clients.shared.database.ReadPostModel
import ch.beekeeper.clients.shared.sdk.components.analytics.domains.streams.PostViewedLocation
import ch.beekeeper.clients.shared.sdk.components.database.DatabaseDriverFactory
import ch.beekeeper.clients.shared.sdk.utils.clock.Clock
import ch.beekeeper.clients.shared.sdk.utils.coroutines.DispatcherProvider
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.dao.TimestampBasedEventModelDaoImpl
import ch.beekeeper.clients.shared.sdk.utils.timestampevents.repository.TimestampBasedEventRepository
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedStoresTest {
    private val context = RuntimeEnvironment.getApplication()
    private val driverFactory = DatabaseDriverFactory(context)
    private val dispatchers = DispatcherProvider()

    @Test
    fun readPostIsSavedOnceWithTheClockTimeAndLocation() = runBlocking {
        // The clock returns a zone-less LocalDateTime, yet the stored text ends in Z, so it is
        // written as UTC: 07:08:09 becomes "2024-05-06T07:08:09Z".
        val clock = object : Clock {
            override fun date() = LocalDateTime(2024, 5, 6, 7, 8, 9)
        }
        val dao = ReadPostDAOImpl(driverFactory, dispatchers, clock)

        dao.saveReadPost("1", PostViewedLocation.STREAM)
        // Saving post 1 again with DETAIL_VIEW has no effect: the expected list keeps its first
        // row with "Stream", so each id is stored once.
        dao.saveReadPost("1", PostViewedLocation.DETAIL_VIEW)
        dao.saveReadPost("2", PostViewedLocation.DETAIL_VIEW)
        dao.saveReadPost("3", PostViewedLocation.STREAM)
        dao.saveReadPost("4", PostViewedLocation.STREAM)
        // Locations are stored as their display strings, "Stream" and "Detail View", and every row
        // carries the fixed clock time.
        assertEquals(
            listOf(
                ReadPostModel("1", "2024-05-06T07:08:09Z", "Stream"),
                ReadPostModel("2", "2024-05-06T07:08:09Z", "Detail View"),
                ReadPostModel("3", "2024-05-06T07:08:09Z", "Stream"),
                ReadPostModel("4", "2024-05-06T07:08:09Z", "Stream"),
            ),
            dao.getAllReadPostsAsList(),
        )

        // Removal works by a single id and by a list; after both, only post 4 remains.
        dao.removeReadPost("1")
        dao.removeReadPosts(listOf("2", "3"))
        assertEquals(listOf("4"), dao.getAllReadPostsAsList().map { it.postId })
        // removeAllReadPosts empties the rows but leaves the shared.db file in place, as the last
        // assertion checks.
        dao.removeAllReadPosts()
        assertEquals(emptyList<ReadPostModel>(), dao.getAllReadPostsAsList())
        assertTrue(context.getDatabasePath("shared.db").exists())
    }

    @Test
    fun notificationDotsAreUpsertedPerUser() = runBlocking {
        val dao = NotificationDotDAOImpl(driverFactory, dispatchers)

        // A later dot for the same user replaces the earlier one, both across batches and within
        // one batch. User a goes 1, then 5, then 7 and ends at 7, while b keeps 2. Counts come
        // back as Long.
        dao.saveNotificationDots(listOf(NotificationDotModel("a", 1, ""), NotificationDotModel("b", 2, "")))
        dao.saveNotificationDots(listOf(NotificationDotModel("a", 5, ""), NotificationDotModel("a", 7, "")))
        val dots = dao.getNotificationDotsAsList()
        assertEquals(listOf("a" to 7L, "b" to 2L), dots.map { it.userId to it.count })
        // Each updatedAt must parse as an ISO instant; Instant.parse throws otherwise and fails
        // the test.
        dots.forEach { Instant.parse(it.updatedAt) }

        dao.removeNotificationDot("a")
        assertEquals(listOf("b"), dao.getNotificationDotsAsList().map { it.userId })
    }

    @Test
    fun versionUpgradeActionsLiveInTheirOwnFile() = runBlocking {
        // No Clock is passed here, so createdAt is only checked to parse, not compared to a fixed
        // value.
        val dao = VersionUpgradeActionDAOImpl(driverFactory, dispatchers)

        dao.saveUpgradeActionVersion(10, 6, 0)
        val saved = dao.getUpgradeActionVersionsAsList().single()
        assertEquals(Triple(10, 6, 0), Triple(saved.major, saved.minor, saved.patch))
        Instant.parse(saved.createdAt)
        // Upgrade versions must go to their own database file without ever opening shared.db.
        assertTrue(context.getDatabasePath("version-upgrade-actions.db").exists())
        assertFalse(context.getDatabasePath("shared.db").exists())

        dao.removeAllUpgradeActionVersions()
        assertTrue(dao.getUpgradeActionVersionsAsList().isEmpty())
    }

    @Test
    fun timestampBasedEventIsKeptPerTypeAndUserWithTheClockTime() = runBlocking {
        // now is a captured var, so reassigning it changes what the clock returns on the next
        // save.
        var now = LocalDateTime(2024, 1, 1, 0, 0)
        val clock = object : Clock {
            override fun date() = now
        }
        val repository = TimestampBasedEventRepository(TimestampBasedEventModelDaoImpl(driverFactory, dispatchers), clock, dispatchers)

        repository.saveEvent("sync", "u1")
        now = LocalDateTime(2024, 2, 1, 0, 0)
        // A second save for the same type and user overwrites the first; the date read back is the
        // February time, converted as UTC to an Instant.
        repository.saveEvent("sync", "u1")
        assertEquals(Instant.parse("2024-02-01T00:00:00Z"), repository.getEventDate("sync", "u1"))
        // Another user or another type yields null, not the date stored for a different key.
        assertNull(repository.getEventDate("sync", "u2"))
        assertNull(repository.getEventDate("offline", "u1"))
    }
}
