/*
 * Lists the Realm model classes that make up the chat feature's part of the local database schema,
 * for use in a Realm configuration's set of modules.
 */
package ch.beekeeper.features.chat.data

import ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel
import ch.beekeeper.features.chat.data.dbmodels.AttachmentVersionRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatMessageTranslationRealmModel
import ch.beekeeper.features.chat.data.dbmodels.ChatStateAddonsRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatMemberRealmModel
import ch.beekeeper.features.chat.data.dbmodels.GroupChatRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxItemRealmModel
import ch.beekeeper.features.chat.data.dbmodels.InboxSyncInfoRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageDraftRealmModel
import ch.beekeeper.features.chat.data.dbmodels.MessageHintsRealmModel
import ch.beekeeper.features.chat.data.dbmodels.OutgoingChatMessageRealmModel
import ch.beekeeper.features.chat.data.dbmodels.RedDotRealmModel
import ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel

import io.realm.annotations.RealmModule

/**
 * library = true marks a library module, which Realm includes only when it is passed explicitly
 * among a configuration's modules; a model class left out of this list is not in that schema, and
 * changing the listed classes changes the schema and needs a migration.
 */
@RealmModule(
    library = true,
    classes = [
        ChatMessageRealmModel::class,
        ChatMessageTranslationRealmModel::class,
        ChatStateAddonsRealmModel::class,
        GroupChatMemberRealmModel::class,
        GroupChatRealmModel::class,
        InboxItemRealmModel::class,
        MessageDraftRealmModel::class,
        MessageHintsRealmModel::class,
        OutgoingChatMessageRealmModel::class,
        AttachmentRealmModel::class,
        AttachmentVersionRealmModel::class,
        RedDotRealmModel::class,
        UnreadMarkerRealmModel::class,
        InboxSyncInfoRealmModel::class,
    ]
)
/**
 * The class has no body; only its annotation matters, and an instance of it is what a
 * configuration takes.
 */
class ChatsRealmModule
