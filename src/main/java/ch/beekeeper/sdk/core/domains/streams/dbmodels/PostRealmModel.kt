/*
 * Posts are stored as scalar columns, realm lists of links, media, files, labels, mentions,
 * reaction summaries and poll options, and two fields that realm skips. The properties date,
 * reactions and read have no backing field, so they add no column and only forward to created,
 * reactionSummary and unread.
 */
package ch.beekeeper.sdk.core.domains.streams.dbmodels

import ch.beekeeper.sdk.core.client.v2.dto.HATEOASOperationsRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A stream's post as stored; the persisted fields are those of its realm proxy.
 */
open class PostRealmModel : RealmObject() {
    /**
     * Primary key: insertOrUpdate with an id already stored overwrites that post rather than
     * adding a second row.
     */
    @PrimaryKey
    var id: Int = 0
    /**
     * Not set by toDBModel, so a post mapped from Post keeps 0 here.
     */
    var cacheTimestamp: Long = 0
    var title: String? = null
    var status: String? = null
    var isLikedByUser: Boolean = false
    var isReportable: Boolean = false
    var reportCount: Int = 0
    var isReportedByUser: Boolean = false
    var source: String? = null
    var html: String? = null
    var name: String? = null
    var profile: String? = null
    var displayNameExtension: String? = null
    var text: String? = null
    var created: Date? = null
    var edited: Date? = null
    var isHtml: Boolean = false
    var voteCount: Int = 0
    var stateId: String? = null
    var commentCount: Int = 0
    var userId: String? = null
    var scheduledAt: Date? = null
    var deleted: Boolean = false
    var digest: Int = 0
    var displayName: String? = null
    var avatar: String? = null
    var streamId: Int = 0
    var isVoted: Boolean = false
    var isSubscribedByUser: Boolean = false
    var isLocked: Boolean = false
    var isSticky: Boolean = false
    var postedByUser: Boolean = false
    var moderated: Boolean = false
    var language: String? = null
    var reactionsDisabled: Boolean = false
    var likeCount: Int = 0
    var anonymous: Boolean = false
    var lowerCaseLabels: String? = null
    /**
     * Stored inverse of read; its default false means a fresh instance counts as read.
     */
    var unread: Boolean = false
    /**
     * Every list starts as an empty unmanaged RealmList, so each can be read or filled without a
     * null check.
     */
    var links: RealmList<LinkRealmModel> = RealmList()
    var mimeType: String? = null
    var media: RealmList<MediumRealmModel> = RealmList()
    var files: RealmList<FileAttachmentRealmModel> = RealmList()
    var labels: RealmList<String> = RealmList()
    var mentionDetails: RealmList<StreamMentionRealmModel> = RealmList()
    var reactionSummary: RealmList<ReactionSummaryRealmModel> = RealmList()
    var currentUserReaction: PostReactionRealmModel? = null
    var options: RealmList<PollOptionRealmModel> = RealmList()
    var languageInformation: LanguageInformationRealmModel? = null
    var operations: HATEOASOperationsRealmModel? = null

    /**
     * The post's comments as the API sends them; stored apart, as CommentRealmModel.
     */
    @Ignore
    var comments: RealmList<CommentRealmModel>? = null

    /**
     * Whether the user keeps the post among their favorites; not one of the persisted fields.
     */
    @Ignore
    var isFavorite: Boolean = false

    /**
     * Gives the creation time, and is null whenever created is null.
     */
    val date: Date?
        get() = created

    var reactions: RealmList<ReactionSummaryRealmModel>
        get() = reactionSummary
        set(value) {
            // Assigning reactions replaces the reactionSummary list itself, not its contents.
            reactionSummary = value
        }

    /**
     * Example: setting read = true stores unread = false, and a later get returns !false, that is
     * true.
     */
    var read: Boolean
        get() = !unread
        set(value) {
            unread = !value
        }
}
