/*
 * Declares the realmGet$ and realmSet$ pair through which Realm reads and writes each persisted
 * field of the file upload model. Besides its scalar fields, a record links to one
 * MediumRealmModel and one FileAttachmentRealmModel, which are stored as records of their own.
 */
package io.realm;

public interface ch_beekeeper_sdk_core_domains_files_dbmodels_FileUploadRealmModelRealmProxyInterface {

    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$originUrl();
    public void realmSet$originUrl(String value);
    public String realmGet$processedFilePath();
    public void realmSet$processedFilePath(String value);
    public String realmGet$originalFileUri();
    public void realmSet$originalFileUri(String value);
    public String realmGet$key();
    public void realmSet$key(String value);
    /**
     * maxFileSize, maxPixelSize, mediaDuration, mediaHeight and mediaWidth use boxed Long and
     * Integer, so each can be null. sequence and progressPercentage are primitive int and always
     * hold a number. Nothing here keeps progressPercentage within 0 to 100.
     */
    public Long realmGet$maxFileSize();
    public void realmSet$maxFileSize(Long value);
    public Integer realmGet$maxPixelSize();
    public void realmSet$maxPixelSize(Integer value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
    public String realmGet$usageTypeString();
    public void realmSet$usageTypeString(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public Long realmGet$mediaDuration();
    public void realmSet$mediaDuration(Long value);
    public Integer realmGet$mediaHeight();
    public void realmSet$mediaHeight(Integer value);
    public Integer realmGet$mediaWidth();
    public void realmSet$mediaWidth(Integer value);
    public int realmGet$progressPercentage();
    public void realmSet$progressPercentage(int value);
    /**
     * medium and fileAttachment are single links, so each getter returns the related object or
     * null.
     */
    public ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel realmGet$medium();
    public void realmSet$medium(ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel value);
    public String realmGet$errorType();
    public void realmSet$errorType(String value);
    public ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel realmGet$fileAttachment();
    public void realmSet$fileAttachment(ch.beekeeper.sdk.core.domains.files.dbmodels.FileAttachmentRealmModel value);
}
