/*
 * Declares an internal data-access interface for file metadata, with no members.
 */
package ch.beekeeper.clients.shared.sdk.components.filesystem.dao

internal interface FileMetadataDao
