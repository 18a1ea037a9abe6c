/*
 * Runs PostRepository, taken from a PostController, against a local backend: syncs posts, creates
 * and edits them, then changes reactions, read state and blocking in local storage. The shared
 * SDK's stream sync use case, from Koin, fills the store, so the repository's reads show what that
 * sync kept. Temporary reactions are read through a TestObserver, and a post sent to an unknown
 * stream checks the error path.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.clients.shared.sdk.components.streams.sync.usecase.FetchAndStorePostsForStreamUseCaseType
import ch.beekeeper.sdk.core.client.v2.BeekeeperServiceException
import ch.beekeeper.sdk.core.domains.streams.dbmodels.ReactionSummaryRealmModel
import ch.beekeeper.sdk.core.domains.streams.models.TemporaryPostReaction
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreateMultiplePostsDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.CreatePostDTO
import ch.beekeeper.sdk.core.domains.streams.posts.dto.EditPost
import ch.beekeeper.sdk.ui.controllers.PostController
import host.HostEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostRepositoryTest {
    @Test
    fun postsAreSyncedCreatedEditedAndMarkedLocally() {
        val backend = HostEnvironment.start()
        try {
            val repository = PostController(HostEnvironment.context).postRepository
            // The backend returns each stream and post it adds as JSON, and its id is read from
            // the "id" field.
            val stream = backend.addStream("News")["id"].asInt
            val other = backend.addStream("Events")["id"].asInt
            val old = backend.addPost(stream)["id"].asInt
            val new = backend.addPost(stream)["id"].asInt

            // As the shared SDK's streams sync runs it: only the posts after the given time.
            val sync = GlobalContext.get().get<FetchAndStorePostsForStreamUseCaseType>()
            // Passing old's creation time with a limit of 10 stores only posts after it, so new is
            // stored and old is not.
            runBlocking { sync(stream, Instant.parse(backend.posts.getValue(old)["created"].asString), 10) }
            assertEquals(stream, repository.getPost(new).blockingGet().streamId)
            // A post that is not stored fails with NoSuchElementException instead of returning
            // empty.
            repository.getPost(old).test().await().assertError(NoSuchElementException::class.java)

            val created = repository.createPost(stream, CreatePostDTO("Hello", "World")).blockingGet()
            assertEquals("World", repository.getPost(created.id).blockingGet().text)
            // A single request posts the same content to both streams, and each copy is stored
            // with its own stream id.
            val both = repository.createMultiplePosts(CreateMultiplePostsDTO(listOf(stream, other), CreatePostDTO(null, "Both"))).blockingGet()
            assertEquals(setOf(stream, other), both.map { repository.getPost(it.id).blockingGet().streamId }.toSet())
            repository.applyEditPostChanges(created.id, EditPost("Hello", "Edited")).blockingGet()
            assertEquals("Edited", repository.getPost(created.id).blockingGet().text)

            // apply adds a reaction to the created model, and the update saves that change.
            repository.updatePostReaction(created.apply { reactions.add(ReactionSummaryRealmModel()) }).blockingAwait()
            assertEquals(1, repository.getPost(created.id).blockingGet().reactionSummary.size)
            repository.updatePostReadStatus(created.id, false).blockingAwait()
            assertTrue(repository.getPost(created.id).blockingGet().unread)

            // distinctUntilChanged drops repeated values, so each emission is a real change to the
            // temporary reaction.
            val reactions = repository.observeTemporaryPostReaction(created.id).distinctUntilChanged().test()
            repository.setTemporaryPostReaction(created.id, "+1", "like", "thumbs up").blockingAwait()
            repository.removeTemporaryPostReaction(created.id).blockingAwait()
            repository.setTemporaryPostReaction(created.id, "+1", "like", "thumbs up").blockingAwait()
            repository.removeAllTemporaryPostReactions().blockingAwait()
            val reaction = TemporaryPostReaction(created.id, "+1", "like", "thumbs up")
            // Five values: none at first, then set, removed, set again, and removed by removeAll.
            assertEquals(listOf(null, reaction, null, reaction, null), reactions.awaitCount(5).values().map { it.value })

            repository.blockPost(created.id).blockingAwait()
            assertTrue(created.id in HostEnvironment.coreComponent.appPreferences().blockedPosts)

            // A post in an unknown stream fails with the server's answer, and nothing is stored.
            val count = backend.posts.size
            // Stream 999 was never added, so the backend answers not found.
            val error = repository.createPost(999, CreatePostDTO(null, "Lost")).test().await().errors().single()
            assertTrue((error as BeekeeperServiceException).isNotFoundError)
            // The backend's post count stays the same after the failed request.
            assertEquals(count, backend.posts.size)
        } finally {
            backend.stop()
        }
    }
}
