package ch.beekeeper.sdk.core.domains.files.utils

/**
 * Told about the uploads of the whole app.
 */
interface UploadListener
