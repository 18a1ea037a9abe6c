/*
 * Keeps an in-memory map of stored group chats keyed by id, rebuilt from each emission of the
 * repository's stream. Synchronous lookups read the latest map. The same map is exposed as a
 * stream, so callers can rebuild whatever depends on group chat names.
 */
package ch.beekeeper.features.chat.ui.inbox.usecases

import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.repositories.GroupChatRepository
import ch.beekeeper.sdk.core.utils.destroyer.Destroyable
import ch.beekeeper.sdk.core.utils.destroyer.DestroyableProvider
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Looks up the stored group chats by id, and follows the store until destroyed.
 */
class GroupChatLookupUseCase @Inject constructor(groupChatRepository: GroupChatRepository) : Destroyable {
    /**
     * Starts as an empty map, so value is never null, and lookups made before the store's first
     * emission return null instead of failing.
     */
    private val groupChats = BehaviorSubject.createDefault(emptyMap<String, GroupChatRealmModel>())

    /**
     * Subscribes as soon as the object is built. If two chats share an id, associateBy keeps the
     * last one.
     */
    private val subscription = groupChatRepository.observeGroupChats().subscribe { stored -> groupChats.onNext(stored.associateBy { it.id }) }

    /** The group chats now, then after each change. */
    val changes: Observable<Map<String, GroupChatRealmModel>> = groupChats.hide()

    /**
     * Returns null for an unknown id, and for every id before the first load.
     */
    operator fun invoke(groupChatId: String): GroupChatRealmModel? = groupChats.value!![groupChatId]

    /**
     * Only the repository subscription is disposed; the subject itself is not completed.
     */
    override fun destroy() = subscription.dispose()

    /**
     * Obtained through get(destroyer) by the inbox child view model, which ties this lookup's
     * lifetime to that view model.
     */
    class Provider @Inject constructor(
        provider: javax.inject.Provider<GroupChatLookupUseCase>,
    ) : DestroyableProvider<GroupChatLookupUseCase>(provider)
}
