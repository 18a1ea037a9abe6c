/*
 * Declares the realmGet$ and realmSet$ pair Realm uses for each persisted field of the outgoing
 * chat message model. Most fields are Strings, created is a Date, and serializedStatus is a
 * primitive int that always has a value.
 */
package io.realm;

public interface ch_beekeeper_features_chat_data_dbmodels_OutgoingChatMessageRealmModelRealmProxyInterface {

    public String realmGet$serializedMessageId();
    public void realmSet$serializedMessageId(String value);
    public java.util.Date realmGet$created();
    public void realmSet$created(java.util.Date value);
    public String realmGet$serializedChatId();
    public void realmSet$serializedChatId(String value);
    public int realmGet$serializedStatus();
    public void realmSet$serializedStatus(int value);
    public String realmGet$queryId();
    public void realmSet$queryId(String value);
    public String realmGet$senderUserId();
    public void realmSet$senderUserId(String value);
    public String realmGet$serializedChatStateAddons();
    public void realmSet$serializedChatStateAddons(String value);
    public String realmGet$serializedMessageAddons();
    public void realmSet$serializedMessageAddons(String value);
    public String realmGet$serializedReply();
    public void realmSet$serializedReply(String value);
    public String realmGet$fileUploadId();
    public void realmSet$fileUploadId(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    /**
     * mentionList is a RealmList of plain strings. attachment below is a single link to a separate
     * AttachmentRealmModel record, so its getter returns one object or null.
     */
    public io.realm.RealmList<String> realmGet$mentionList();
    public void realmSet$mentionList(io.realm.RealmList<String> value);
    public ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel realmGet$attachment();
    public void realmSet$attachment(ch.beekeeper.features.chat.data.dbmodels.AttachmentRealmModel value);
}
