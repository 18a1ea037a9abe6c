/*
 * Declares an empty class, with no supertype, constructor parameters or members.
 */
package ch.beekeeper.features.chat.workers.sending

class FileUploadBroadcastReceiver
