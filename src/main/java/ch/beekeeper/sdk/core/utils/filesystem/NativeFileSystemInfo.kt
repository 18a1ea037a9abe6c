/*
 * Builds the absolute path of a multiplatform folder inside the app's private files directory,
 * through the shared FileSystemInfoType contract.
 */
package ch.beekeeper.sdk.core.utils.filesystem

import android.content.Context
import ch.beekeeper.clients.shared.sdk.components.filesystem.FileSystemInfoType
import ch.beekeeper.clients.shared.sdk.utils.strings.appendFilePath
import javax.inject.Inject

class NativeFileSystemInfo @Inject constructor(
    private val context: Context
) : FileSystemInfoType {

    override fun getMultiplatformFilesDirAbsolutePath(): String {
        // The path is read from the injected Context on every call and is never cached.
        val appFilesDirPath = context.filesDir.path
        return appFilesDirPath.appendFilePath(MULTIPLATFORM_DIR)
    }

    companion object {

        private const val MULTIPLATFORM_DIR = "/multiplatform"
    }
}
