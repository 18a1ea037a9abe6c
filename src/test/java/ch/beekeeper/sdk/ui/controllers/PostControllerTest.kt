/*
 * Exercises PostController against the HostEnvironment backend and the account's Realm. Each test
 * seeds posts as backend JSON and runs a controller call with blockingGet or blockingAwait. It
 * then checks both the backend's posts map and the stored Realm models. JUnit builds a new
 * instance per test, so each test gets its own backend, controller, Realm and stream, and the
 * backend is stopped after each one. Failed calls are read through failure, which expects exactly
 * one BeekeeperServiceException.
 */
package ch.beekeeper.sdk.ui.controllers

import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.database.Repository
import ch.beekeeper.sdk.core.domains.streams.dbmodels.CommentRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.PostRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamSelfRealmModel
import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import com.google.gson.Gson
import host.HostEnvironment
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostControllerTest {
    /**
     * Field initializers run in declaration order, so the backend starts before the controller,
     * the Realm and the stream below are set up from it.
     */
    private val backend = HostEnvironment.start()
    private val controller = PostController(HostEnvironment.context)
    private val realm = HostEnvironment.coreComponent.accountRealmFactory().getRealm()
    private val stream = backend.addStream("News")["id"].asInt

    @After
    fun stopBackend() = backend.stop()

    private fun post(id: Int) = Repository.getPostById(realm, id)

    /**
     * test().await() blocks until the Completable ends. single() fails the test if the call
     * completed or raised more than one error, and the cast fails on any other exception type.
     */
    private fun failure(call: Completable) = call.test().await().errors().single() as BeekeeperServiceException

    @Test
    fun pagesOfAStreamPendingPostsAndAPostWithItsComments() {
        // Of these 22 published posts, the first is made sticky and the last gets media, mentions
        // and a vote. The pending post is added after them.
        val ids = List(22) { backend.addPost(stream)["id"].asInt }
        val pending = backend.addPost(stream, status = "pending")["id"].asInt
        backend.posts.getValue(ids.first()).addProperty("isSticky", true)
        val boat = Gson().toJsonTree(listOf(mapOf("id" to "9", "url" to "boat.png")))
        backend.posts.getValue(ids.last()).apply {
            add("media", boat)
            add("mentionDetails", Gson().toJsonTree(listOf(mapOf("key" to "ann", "displayName" to "Ann"))))
            addProperty("voteCount", 1)
            addProperty("isVoted", true)
        }
        // The stream is stored with 5 unread, so the check after the first page shows that loading
        // it sets unread to 0.
        realm.executeTransaction { it.insertOrUpdate(StreamRealmModel().apply { id = stream; self = StreamSelfRealmModel().apply { unread = 5 } }) }

        val posts = controller.getPosts(stream, "")
        // The pending post fills the first page too: a full page has more, though only published posts are kept.
        assertTrue(posts.initialUpdater().blockingGet().hasMore)
        // Worked example: the first page holds the last 18 ids created plus ids.first(), which is
        // pinned, so 19 posts. The second page adds the remaining three, ids[1] to ids[3], giving
        // all 22.
        assertEquals(ids.takeLast(18).toSet() + ids.first(), posts.items.map { it.id }.toSet())
        assertEquals(0, Repository.getStreamById(realm, stream)!!.self!!.unread)
        // The next page is older than the oldest post that is not pinned.
        assertFalse(posts.nextUpdater().blockingGet().hasMore)
        assertEquals(ids.toSet(), posts.items.map { it.id }.toSet())
        // Pending posts come through their own call, which stores the pending post with its
        // pending status.
        controller.loadPendingPosts(stream).blockingAwait()
        assertEquals("pending", post(pending)!!.status)

        // The comment is added to the backend JSON only after the list has loaded, so it can reach
        // the store only through getPost's updater. It reuses the boat media so the stored
        // comment's image URL can be checked.
        backend.posts.getValue(ids.last()).add("comments", Gson().toJsonTree(listOf(mapOf("id" to 70, "postId" to ids.last(), "media" to boat))))
        val single = controller.getPost(ids.last())
        single.updater().blockingAwait()
        // The refreshed post keeps its media, mentions and vote, and its comment the image.
        val refreshed = single.item!!
        assertEquals(listOf(ids.last(), "boat.png", "ann", true, 1), listOf(refreshed.id, refreshed.media.single().url, refreshed.mentionDetails.single().key, refreshed.isVoted, refreshed.voteCount))
        assertEquals(listOf(70 to "boat.png"), realm.where(CommentRealmModel::class.java).equalTo("postId", ids.last()).findAll().map { it.id to it.media.single().url })

        // A post the server no longer has leaves the store, with its temporary reaction.
        realm.executeTransaction {
            it.insertOrUpdate(PostRealmModel().apply { id = 999 })
            it.insertOrUpdate(TemporaryPostReactionRealmModel().apply { postId = 999 })
        }
        // The updater still fails with a not-found error, and the two assertions after it show
        // that the stored post and its temporary reaction rows are removed anyway.
        assertTrue(failure(controller.getPost(999).updater()).isNotFoundError)
        assertNull(post(999))
        assertEquals(0L, realm.where(TemporaryPostReactionRealmModel::class.java).equalTo("postId", 999).count())
    }

    @Test
    fun changesReachTheServerAndTheStoreOrAreRevertedWhenTheCallFails() {
        val id = backend.addPost(stream)["id"].asInt
        controller.getPost(id).updater().blockingAwait()
        // Each entry pairs a boolean field name with the call that should set it. Every call is
        // checked on the backend JSON and by a Realm query filtering that same field to true, so
        // each name must match in both the backend JSON and the Realm model.
        mapOf<String, () -> Completable>(
            "isLikedByUser" to { controller.likePost(id, true) },
            "isSubscribedByUser" to { controller.subscribePost(id, true) },
            "isReportedByUser" to { controller.reportPost(id) },
            "isFavorite" to { controller.favoritePost(id, true) },
            "isSticky" to { controller.pinPost(id, true) },
            "isLocked" to { controller.lockPost(id, true) },
            "reactionsDisabled" to { controller.setPostReactionsAvailability(id, true) },
        ).forEach { (field, change) ->
            change().blockingAwait()
            assertTrue(field, backend.posts.getValue(id)[field].asBoolean)
            assertEquals(field, 1L, realm.where(PostRealmModel::class.java).equalTo("id", id).equalTo(field, true).count())
        }
        // The like above leaves the stored likeCount at 1.
        assertEquals(1, post(id)!!.likeCount)

        // Post 998 exists only in Realm, with 3 likes. The backend answers not found, and the
        // stored post ends up unliked with likeCount still 3, so any local change is reverted.
        realm.executeTransaction { it.insertOrUpdate(PostRealmModel().apply { this.id = 998; likeCount = 3 }) }
        assertTrue(failure(controller.likePost(998, true)).isNotFoundError)
        assertFalse(post(998)!!.isLikedByUser)
        assertEquals(3, post(998)!!.likeCount)
    }

    @Test
    fun postsAreMovedVotedOnAndDeleted() {
        val other = backend.addStream("Events")["id"].asInt
        // Three fresh posts are each fetched once, so they are in the store before the calls
        // below.
        val (moved, voted, deleted) = List(3) { backend.addPost(stream)["id"].asInt }
        listOf(moved, voted, deleted).forEach { controller.getPost(it).updater().blockingAwait() }

        val destinations = controller.getMoveDestinationsForPost(moved)
        destinations.initialUpdater().blockingGet()
        // With two streams on the backend, the destinations list only the other one, not the
        // post's own stream.
        assertEquals(listOf(other), destinations.items.map { it.id })
        controller.movePost(moved, other).blockingAwait()
        assertEquals(other, post(moved)!!.streamId)

        backend.posts.getValue(voted).add("options", Gson().toJsonTree(listOf(mapOf("id" to 1, "votes" to 0))))
        // The post has one option, with id 1. Voting for option 2 fails with not found, and voting
        // for 1 succeeds, marking the post voted with voteCount 1.
        assertTrue(failure(controller.voteOnPost(voted, 2)).isNotFoundError)
        controller.voteOnPost(voted, 1).blockingAwait()
        assertTrue(post(voted)!!.isVoted)
        assertEquals(1, post(voted)!!.voteCount)

        // Someone else's post stays until an admin deletes it.
        backend.posts.getValue(deleted).addProperty("userId", "2")
        // Once owned by user 2, the post can't be removed by a plain delete: the server answers
        // 403 and the post stays in the store.
        assertEquals(403, failure(controller.deletePost(deleted)).code)
        assertEquals(deleted, post(deleted)!!.id)
        controller.adminDeletePost(deleted).blockingAwait()
        controller.deletePost(voted).blockingAwait()
        // The elvis expression is null only when both lookups are null, so this one assertion
        // checks both deletions.
        assertNull(post(deleted) ?: post(voted))
        // Only the moved post is left on the backend.
        assertEquals(setOf(moved), backend.posts.keys)
    }
}
