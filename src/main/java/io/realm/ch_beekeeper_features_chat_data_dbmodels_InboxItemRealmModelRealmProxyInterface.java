/*
 * Declares the realmGet$ and realmSet$ pair through which Realm reads and writes each persisted
 * field of the inbox item model, one pair per field. Primitive fields such as cacheTimestamp, the
 * booleans and unreadMessageCount always hold a value. String and Date fields are references and
 * can be null at the Java level.
 */
package io.realm;

public interface ch_beekeeper_features_chat_data_dbmodels_InboxItemRealmModelRealmProxyInterface {

    public long realmGet$cacheTimestamp();
    public void realmSet$cacheTimestamp(long value);
    public String realmGet$serializedChatId();
    public void realmSet$serializedChatId(String value);
    public boolean realmGet$hasDirtyMetadata();
    public void realmSet$hasDirtyMetadata(boolean value);
    public String realmGet$snippetStanzaId();
    public void realmSet$snippetStanzaId(String value);
    public String realmGet$lastMessageStanzaId();
    public void realmSet$lastMessageStanzaId(String value);
    public String realmGet$snippetBody();
    public void realmSet$snippetBody(String value);
    public String realmGet$snippetSenderUserId();
    public void realmSet$snippetSenderUserId(String value);
    public boolean realmGet$snippetIsDeleted();
    public void realmSet$snippetIsDeleted(boolean value);
    /**
     * unreadMessageCount is a plain int; these accessors set no bounds on it.
     */
    public int realmGet$unreadMessageCount();
    public void realmSet$unreadMessageCount(int value);
    public String realmGet$snippetAttachmentUsageTypeString();
    public void realmSet$snippetAttachmentUsageTypeString(String value);
    /**
     * unreadMarker links to a separate UnreadMarkerRealmModel record instead of copying its values
     * into this one. The getter yields that object or null.
     */
    public ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel realmGet$unreadMarker();
    public void realmSet$unreadMarker(ch.beekeeper.features.chat.data.dbmodels.UnreadMarkerRealmModel value);
    public java.util.Date realmGet$updated();
    public void realmSet$updated(java.util.Date value);
    public boolean realmGet$isArchived();
    public void realmSet$isArchived(boolean value);
    public java.util.Date realmGet$mutedUntil();
    public void realmSet$mutedUntil(java.util.Date value);
    public String realmGet$serializedSnippetEventMessage();
    public void realmSet$serializedSnippetEventMessage(String value);
    public java.util.Date realmGet$lastCurrentUserMentionDate();
    public void realmSet$lastCurrentUserMentionDate(java.util.Date value);
}
