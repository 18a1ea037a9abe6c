/*
 * Syncs locally cached chats with the server as one Completable. It first refreshes messages of
 * the chats reported active, then the inbox and archive lists and the messages of their top chats.
 * Finally it drops cached messages of every other chat while refreshing user profiles and group
 * chats. A ChatSyncMetaData value is passed through each step, collecting the synced chat ids and
 * the user and group-chat ids whose metadata must be loaded afterwards. Chats are handled one
 * after another by folding Singles, and each inbox list is saved before its items are read back.
 */
package ch.beekeeper.features.chat.workers.sync.usecases

import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.models.InboxItem
import ch.beekeeper.features.chat.data.models.groupChatIds
import ch.beekeeper.features.chat.data.models.userIds
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.features.chat.data.repositories.InboxRepository
import ch.beekeeper.features.chat.data.repositories.MessageRepository
import ch.beekeeper.features.chat.data.userIdsFromMessages
import ch.beekeeper.features.chat.usecases.inbox.SaveInboxUseCase
import ch.beekeeper.features.chat.workers.sync.ActiveChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingChatMonitor
import ch.beekeeper.features.chat.workers.sync.LoadingInboxMonitor
import ch.beekeeper.features.chat.xmpp.dto.ChatId
import ch.beekeeper.features.chat.xmpp.dto.MessageDTO
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.CompletableUseCase
import ch.beekeeper.sdk.core.utils.Page
import ch.beekeeper.sdk.core.utils.extensions.logDebug
import ch.beekeeper.sdk.core.utils.extensions.onTrue

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncChatsUseCase @Inject constructor(
    private val messageRepository: MessageRepository,
    private val inboxRepository: InboxRepository,
    private val groupChatRepository: GroupChatRepository,
    private val profileRepository: ProfileRepository,
    private val activeChatMonitor: ActiveChatMonitor,
    private val determineInboxLimitUseCase: DetermineInboxLimitUseCase,
    private val saveInboxUseCase: SaveInboxUseCase,
    private val loadingChatMonitor: LoadingChatMonitor,
    private val loadingInboxMonitor: LoadingInboxMonitor,
) : CompletableUseCase() {

    override fun buildUseCase(): Completable {
        // Active chats go first so their ids can be excluded from the inbox pass. Clearing and
        // metadata loading only start once both passes have finished, and mergeWith subscribes to
        // them together, so the whole sync completes only when both complete.
        return updateActiveChats()
            .flatMap { chatSyncMetadata ->
                updateInboxAndArchiveWithMessages(chatSyncMetadata.updatedChatIds).map(chatSyncMetadata::plus)
            }
            .flatMapCompletable { chatSyncMetadata ->
                clearMessagesFromInactiveChats(chatSyncMetadata.updatedChatIds)
                    .mergeWith(updateRequiredMetaData(chatSyncMetadata))
            }
            .doOnComplete {
                logDebug("Process complete!")
            }
    }

    private fun updateInboxAndArchiveWithMessages(excludedChats: Set<ChatId>): Single<ChatSyncMetaData> {
        // The inbox pass must finish before the archive pass starts. The archive uses fixed
        // limits, so at most 10 archived items are listed and 10 of them get messages. The inbox
        // list size comes from determineInboxLimitUseCase and its message sync is capped at 15
        // chats.
        return determineInboxLimitUseCase()
            .flatMap { inboxLimit ->
                updateInboxAndMessages(
                    isArchive = false,
                    excludedChats = excludedChats,
                    inboxLimit = inboxLimit,
                    fetchMessagesLimit = INBOX_FETCH_MESSAGES_LIMIT,
                )
                    .flatMap { requiredMetaData ->
                        updateInboxAndMessages(
                            isArchive = true,
                            excludedChats = excludedChats,
                            inboxLimit = ARCHIVE_FETCH_LIMIT,
                            fetchMessagesLimit = ARCHIVE_FETCH_MESSAGES_LIMIT,
                        ).map(requiredMetaData::plus)
                    }
            }
    }

    private fun updateInboxAndMessages(
        isArchive: Boolean,
        excludedChats: Set<ChatId> = emptySet(),
        inboxLimit: Int,
        fetchMessagesLimit: Int,
    ): Single<ChatSyncMetaData> {
        // andThen delays subscribing to updateMessages until the inbox has been fetched and saved,
        // so getInboxItems reads the freshly stored list rather than an older one.
        return updateInbox(isArchive, inboxLimit).andThen(
            updateMessages(
                isArchive,
                excludedChats,
                inboxLimit,
                fetchMessagesLimit
            )
        )
    }

    // region Inbox

    private fun updateInbox(isArchive: Boolean, limit: Int): Completable {
        // The repository decides from the 10-second cache age whether a network fetch is due; the
        // fetch-and-save Completable is built inside onTrue and tied to that Boolean result.
        return inboxRepository.shouldUpdateInbox(
            isArchive = isArchive,
            cacheTimeout = MAX_INBOX_ITEM_CACHE_AGE,
        ).onTrue {
            logDebug("Fetching inbox (archive = $isArchive, limit = $limit)")
            // Items fetched from the server are persisted through SaveInboxUseCase, and
            // loadingInboxMonitor's transformer wraps the whole fetch-and-save.
            inboxRepository.fetchInbox(
                isArchive = isArchive,
                limit = limit,
            ).flatMapCompletable { inboxItems ->
                saveInboxUseCase(
                    SaveInboxUseCase.Params(
                        inboxItems = inboxItems,
                        isArchive = isArchive,
                    )
                )
            }.compose(loadingInboxMonitor.loadingTransformer())
        }
    }

    // endregion Inbox

    // region Messages

    private fun updateMessages(
        isArchive: Boolean,
        excludedChats: Set<ChatId> = emptySet(),
        inboxLimit: Int,
        fetchMessagesLimit: Int,
    ): Single<ChatSyncMetaData> {
        // Only the first fetchMessagesLimit items that remain after filtering get their messages
        // synced, but user and group-chat ids are gathered from all remaining items. Example: 50
        // stored items with 3 excluded leave 47; messages are synced for 15, and metadata covers
        // all 47.
        return inboxRepository.getInboxItems(
            isArchive = isArchive,
            limit = inboxLimit,
        )
            .map { inboxItems ->
                inboxItems.filter { inbox -> inbox.chatId !in excludedChats }
            }
            .flatMap { inboxItems ->
                updateMessagesForChats(inboxItems.take(fetchMessagesLimit))
                    .map { requiredMetaDataForMessages ->
                        requiredMetaDataForMessages + ChatSyncMetaData(
                            userIds = inboxItems.userIds,
                            groupChatIds = inboxItems.groupChatIds,
                        )
                    }
            }
    }

    /**
     * Each step flatMaps on the previous Single, so chats are synced strictly one at a time. The
     * seed already marks every given chat as updated even before its messages are fetched. An
     * empty list yields the seed with empty sets.
     */
    private fun updateMessagesForChats(inboxItems: List<InboxItem>): Single<ChatSyncMetaData> {
        return inboxItems.fold(
            Single.just(
                ChatSyncMetaData(updatedChatIds = inboxItems.map { it.chatId }.toSet())
            )
        ) { acc, inboxItem ->
            acc.flatMap { previousRequiredMetaData ->
                updateMessagesForChat(
                    chatId = inboxItem.chatId,
                    latestMessageStanzaId = inboxItem.snippetStanzaId,
                ).map { roomRequiredMetaData -> previousRequiredMetaData + roomRequiredMetaData }
            }
        }
    }

    private fun updateMessagesForChat(
        chatId: ChatId,
        latestMessageStanzaId: String?,
    ): Single<ChatSyncMetaData> {
        // A chat counts as current when its newest cached stanzaId equals the inbox snippet's.
        // Active chats pass null here, so they are skipped only if the cached stanzaId is also
        // null.
        return messageRepository.getNewestMessage(chatId)
            .flatMap { newestMessage ->
                if (newestMessage.stanzaId == latestMessageStanzaId) {
                    logDebug("Chat $chatId is already up-to-date, skipping message fetching")
                    Single.just(emptyList())
                } else {
                    fetchMessagesUntilOverlapOrThreshold(
                        chatId = chatId,
                        newestMessage = newestMessage,
                        pageNumber = 0,
                        maxPages = MAX_FETCH_ADDITIONAL_MESSAGE_PAGES,
                    )
                }
            }
            .onErrorResumeNext { error ->
                if (error is NoSuchElementException) {
                    // getNewestMessage signals an empty cache with NoSuchElementException; such a
                    // chat gets a single page of 30 messages without any overlap search. Any other
                    // error is passed on and fails the sync.
                    logDebug("No cached messages found in chat $chatId, only fetching one page")
                    fetchMessages(
                        chatId = chatId,
                        beforeMessageId = null,
                        limit = EMPTY_CHAT_MESSAGES_FETCH_LIMIT,
                    )
                } else {
                    Single.error(error)
                }
            }
            .flatMap { messages ->
                if (messages.isNotEmpty()) {
                    // Messages are merged only when something was fetched. The user ids come from
                    // the merge result, so their profiles are loaded later.
                    messageRepository.mergeOrReplaceMessages(chatId, messages)
                        .map { it.userIdsFromMessages }
                } else {
                    Single.just(emptySet())
                }
            }
            .compose(loadingChatMonitor.singleLoadingTransformer(chatId))
            .map { ChatSyncMetaData(userIds = it.toSet()) }
    }

    /**
     * Paging goes backwards from the newest server message until a page contains the newest cached
     * message, the server reports no more, or the page cap is hit. The checks run in that written
     * order, hasMore first, and only an explicit false ends paging. With maxPages 2, pages 0, 1
     * and 2 can be requested: at most 10 + 20 + 20 = 50 messages.
     */
    private fun fetchMessagesUntilOverlapOrThreshold(
        chatId: ChatId,
        newestMessage: ChatMessageRealmModel,
        beforeMessageId: String? = null,
        pageNumber: Int = 0,
        maxPages: Int,
    ): Single<List<MessageDTO>> {
        return fetchMessages(
            chatId = chatId,
            beforeMessageId = beforeMessageId,
            limit = getMessagesPageSize(pageNumber),
        ).flatMap { fetchedMessages ->
            when {
                fetchedMessages.hasMore == false -> {
                    logDebug("Last page reached, not fetching additional messages for $chatId")
                    Single.just(fetchedMessages)
                }

                pageNumber >= maxPages -> {
                    logDebug("Page limit reached, not fetching additional messages for $chatId")
                    Single.just(fetchedMessages)
                }

                fetchedMessages.any { it.stanzaId == newestMessage.stanzaId } -> {
                    logDebug("Message overlap detected, not fetching additional messages for $chatId")
                    Single.just(fetchedMessages)
                }

                else -> {
                    logDebug("No message overlap detected, fetching additional messages for $chatId")
                    // The next page is requested before the oldest message of this page, found by
                    // created time. Older pages are put in front, so the combined list runs from
                    // the oldest page to the newest.
                    val oldestMessageId = fetchedMessages.minByOrNull { it.created }?.stanzaId
                    fetchMessagesUntilOverlapOrThreshold(
                        chatId = chatId,
                        newestMessage = newestMessage,
                        beforeMessageId = oldestMessageId,
                        pageNumber = pageNumber + 1,
                        maxPages = maxPages,
                    ).map { moreFetchedMessages -> moreFetchedMessages + fetchedMessages }
                }
            }
        }
    }

    private fun fetchMessages(
        chatId: ChatId,
        beforeMessageId: String?,
        limit: Int,
    ): Single<Page<MessageDTO>> {
        logDebug("Fetching next $limit messages from $chatId, before message $beforeMessageId")
        return messageRepository.fetchMessagesBefore(
            chatId = chatId,
            beforeMessageId = beforeMessageId,
            limit = limit,
        )
    }

    // endregion Messages

    private fun updateActiveChats(): Single<ChatSyncMetaData> {
        // Every active chat is marked as updated up front and synced in sequence with no known
        // snippet, so each one reaches the server unless the null comparison above matches.
        return activeChatMonitor.getActiveChats()
            .flatMap { activeChatIds ->
                activeChatIds.fold(
                    Single.just(ChatSyncMetaData(updatedChatIds = activeChatIds))
                ) { singleAcc, chatId ->
                    singleAcc.flatMap { previousRequiredMetaData ->
                        updateMessagesForChat(chatId, null)
                            .map { chatRequiredMetaData ->
                                previousRequiredMetaData + chatRequiredMetaData
                            }
                    }
                }
            }
    }

    private fun clearMessagesFromInactiveChats(updatedChats: Set<ChatId>): Completable {
        // Active chats are read again here rather than reused from the start. Together with the
        // synced ids they form the keep-set, and messages of every other chat are cleared.
        return activeChatMonitor.getActiveChats()
            .flatMapCompletable { activeChats ->
                val excludedChats = updatedChats + activeChats
                logDebug("Clearing messages from ${excludedChats.size} chats...")
                messageRepository.clearMessagesNotIn(excludedChats)
            }
    }

    // region Required Metadata

    private fun updateRequiredMetaData(metadata: ChatSyncMetaData): Completable {
        logDebug("Updating metadata for ${metadata.groupChatIds.size} group chats and ${metadata.userIds.size} users...")
        // forceUpdate = true asks the profile repository to refresh the collected users even if
        // profiles are stored. Group chats go through the repository's own if-needed check.
        return updateProfiles(metadata.userIds).mergeWith(
            updateGroupChats(metadata.groupChatIds)
        )
    }

    private fun updateProfiles(userIds: Set<String>): Completable {
        return profileRepository.fetchAndStoreSimpleProfilesIfNeeded(userIds, forceUpdate = true)
    }

    private fun updateGroupChats(groupChatIds: Set<String>): Completable {
        return groupChatRepository.fetchAndStoreGroupChatsIfNeeded(groupChatIds)
    }

    // endregion Required Metadata

    private fun getMessagesPageSize(pageNumber: Int) = when (pageNumber) {
        // The first page is small, 10 messages, so an almost current chat needs one cheap request;
        // each later page takes 20.
        0 -> MESSAGES_INITIAL_FETCH_LIMIT
        else -> MESSAGES_ADDITIONAL_FETCH_LIMIT
    }

    /**
     * Carries what one sync step touched. plus unions each set, so ids repeated across chats or
     * across the inbox and archive passes collapse into one entry.
     */
    data class ChatSyncMetaData(
        val updatedChatIds: Set<ChatId> = emptySet(),
        val userIds: Set<String> = emptySet(),
        val groupChatIds: Set<String> = emptySet(),
    ) {

        operator fun plus(other: ChatSyncMetaData) = copy(
            updatedChatIds = updatedChatIds + other.updatedChatIds,
            userIds = userIds + other.userIds,
            groupChatIds = groupChatIds + other.groupChatIds,
        )
    }

    companion object {

        /**
         * Passed as cacheTimeout to shouldUpdateInbox for both the inbox and the archive.
         */
        private val MAX_INBOX_ITEM_CACHE_AGE = 10.toDuration(DurationUnit.SECONDS)
        private const val INBOX_FETCH_MESSAGES_LIMIT = 15
        private const val ARCHIVE_FETCH_MESSAGES_LIMIT = 10
        /**
         * Counts additional pages after page 0, so up to three requests per chat are made.
         */
        private const val MAX_FETCH_ADDITIONAL_MESSAGE_PAGES = 2
        private const val ARCHIVE_FETCH_LIMIT = 10
        private const val EMPTY_CHAT_MESSAGES_FETCH_LIMIT = 30
        private const val MESSAGES_INITIAL_FETCH_LIMIT = 10
        private const val MESSAGES_ADDITIONAL_FETCH_LIMIT = 20
    }
}
