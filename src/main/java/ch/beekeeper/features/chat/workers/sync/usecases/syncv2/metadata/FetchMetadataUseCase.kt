/*
 * Derives the user ids and group chat ids from the inbox items and has each repository fetch and
 * store the ones it needs, without forcing profile updates.
 */
package ch.beekeeper.features.chat.workers.sync.usecases.syncv2.metadata

import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.groupChatIds
import ch.beekeeper.features.chat.data.models.userIds
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Fetches what showing the chats needs and isn't stored yet: the users' profiles and the group chats.
 */
internal class FetchMetadataUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val groupChatRepository: GroupChatRepository,
) : ParamsUseCase<FetchMetadataUseCase.Params, Completable>() {

    /**
     * mergeWith subscribes to both together rather than one after the other; the result completes
     * when both have completed and fails with the first error.
     */
    override fun buildUseCase(params: Params): Completable =
        profileRepository.fetchAndStoreSimpleProfilesIfNeeded(params.inboxItems.userIds, forceUpdate = false)
            .mergeWith(groupChatRepository.fetchAndStoreGroupChatsIfNeeded(params.inboxItems.groupChatIds))

    data class Params(val inboxItems: List<InboxItem>)
}
