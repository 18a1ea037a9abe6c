/*
 * Lists the accessor pairs Realm uses to read and write every persisted field of the stream post
 * model, one realmGet$ and one realmSet$ per field. Scalar fields come first: many booleans and
 * int counters, which as primitives always hold a value, and String and Date fields, which are
 * references and can be null at the Java level. Later fields link to other Realm models, either as
 * RealmList collections or as single objects. Through them one post reaches media, files,
 * mentions, reactions, poll options, language data and operations kept as their own records.
 */
package io.realm;

public interface ch_beekeeper_sdk_core_domains_streams_dbmodels_PostRealmModelRealmProxyInterface {

    /**
     * id is a primitive int, so it reads as 0 rather than null when it has not been set. The
     * owning stream is likewise a plain int, in streamId.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$cacheTimestamp();
    public void realmSet$cacheTimestamp(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Flags such as isLikedByUser, isReportedByUser, isVoted and isSubscribedByUser are primitive
     * booleans stored on the post record itself, so none of them can be null.
     */
    public boolean realmGet$isLikedByUser();
    public void realmSet$isLikedByUser(boolean value);
    public boolean realmGet$isReportable();
    public void realmSet$isReportable(boolean value);
    /**
     * Counters such as reportCount, voteCount, commentCount and likeCount are plain int values.
     * These accessors do not limit their range.
     */
    public int realmGet$reportCount();
    public void realmSet$reportCount(int value);
    public boolean realmGet$isReportedByUser();
    public void realmSet$isReportedByUser(boolean value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$html();
    public void realmSet$html(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profile();
    public void realmSet$profile(String value);
    public String realmGet$displayNameExtension();
    public void realmSet$displayNameExtension(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    /**
     * created, edited and scheduledAt are java.util.Date references, so a caller reading them has
     * to allow for null.
     */
    public java.util.Date realmGet$created();
    public void realmSet$created(java.util.Date value);
    public java.util.Date realmGet$edited();
    public void realmSet$edited(java.util.Date value);
    public boolean realmGet$isHtml();
    public void realmSet$isHtml(boolean value);
    public int realmGet$voteCount();
    public void realmSet$voteCount(int value);
    public String realmGet$stateId();
    public void realmSet$stateId(String value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public java.util.Date realmGet$scheduledAt();
    public void realmSet$scheduledAt(java.util.Date value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public int realmGet$digest();
    public void realmSet$digest(int value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public int realmGet$streamId();
    public void realmSet$streamId(int value);
    public boolean realmGet$isVoted();
    public void realmSet$isVoted(boolean value);
    public boolean realmGet$isSubscribedByUser();
    public void realmSet$isSubscribedByUser(boolean value);
    public boolean realmGet$isLocked();
    public void realmSet$isLocked(boolean value);
    public boolean realmGet$isSticky();
    public void realmSet$isSticky(boolean value);
    public boolean realmGet$postedByUser();
    public void realmSet$postedByUser(boolean value);
    public boolean realmGet$moderated();
    public void realmSet$moderated(boolean value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public boolean realmGet$reactionsDisabled();
    public void realmSet$reactionsDisabled(boolean value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public boolean realmGet$anonymous();
    public void realmSet$anonymous(boolean value);
    /**
     * lowerCaseLabels is one String, while labels further down is a RealmList of strings. They are
     * separate fields, and this interface does nothing to keep them in step.
     */
    public String realmGet$lowerCaseLabels();
    public void realmSet$lowerCaseLabels(String value);
    public boolean realmGet$unread();
    public void realmSet$unread(boolean value);
    /**
     * Each RealmList field holds links to records of its element type. links, media, files,
     * mentionDetails, reactionSummary and options each form a separate list.
     */
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel> realmGet$links();
    public void realmSet$links(io.realm.RealmList<ch.beekeeper.sdk.core.domains.shared.dbmodels.LinkRealmModel> value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel> realmGet$media();
    public void realmSet$media(io.realm.RealmList<ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel> value);
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel> realmGet$files();
    public void realmSet$files(io.realm.RealmList<ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel> value);
    public io.realm.RealmList<java.lang.String> realmGet$labels();
    public void realmSet$labels(io.realm.RealmList<java.lang.String> value);
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel> realmGet$mentionDetails();
    public void realmSet$mentionDetails(io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.StreamMentionRealmModel> value);
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.ReactionSummaryRealmModel> realmGet$reactionSummary();
    public void realmSet$reactionSummary(io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.ReactionSummaryRealmModel> value);
    /**
     * currentUserReaction, languageInformation and operations are single links, so each getter
     * returns one related object or null.
     */
    public ch.beekeeper.sdk.core.domains.streams.dbmodels.PostReactionRealmModel realmGet$currentUserReaction();
    public void realmSet$currentUserReaction(ch.beekeeper.sdk.core.domains.streams.dbmodels.PostReactionRealmModel value);
    public io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel> realmGet$options();
    public void realmSet$options(io.realm.RealmList<ch.beekeeper.sdk.core.domains.streams.dbmodels.PollOptionRealmModel> value);
    public ch.beekeeper.sdk.core.domains.streams.dbmodels.LanguageInformationRealmModel realmGet$languageInformation();
    public void realmSet$languageInformation(ch.beekeeper.sdk.core.domains.streams.dbmodels.LanguageInformationRealmModel value);
    /**
     * operations refers to a model in the client v2 dto package. Realm can only link to it if that
     * type is itself a Realm model.
     */
    public ch.beekeeper.sdk.core.client.v2.dto.HATEOASOperationsRealmModel realmGet$operations();
    public void realmSet$operations(ch.beekeeper.sdk.core.client.v2.dto.HATEOASOperationsRealmModel value);
}
