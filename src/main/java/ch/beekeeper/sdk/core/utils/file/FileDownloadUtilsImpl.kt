/*
 * Implements FileDownloadUtils from a context, a user session and file utilities.
 */
package ch.beekeeper.sdk.core.utils.file

import android.content.Context
import ch.beekeeper.sdk.core.authentication.UserSession

class FileDownloadUtilsImpl(
    context: Context,
    userSession: UserSession,
    fileUtils: FileUtils,
) : FileDownloadUtils
