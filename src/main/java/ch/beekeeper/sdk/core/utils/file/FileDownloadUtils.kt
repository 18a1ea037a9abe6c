/*
 * Marker type for file download helpers; it declares no members.
 */
package ch.beekeeper.sdk.core.utils.file

interface FileDownloadUtils
