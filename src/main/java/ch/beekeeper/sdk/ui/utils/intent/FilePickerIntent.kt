/*
 * Builds a chooser that offers a document picker, a camera capture or both, and turns its result
 * into content URIs. The builder stores a photo path in private preferences, and the parser falls
 * back to that path when nothing was picked. Build must therefore come before parsing, and a later
 * build replaces the path.
 */
package ch.beekeeper.sdk.ui.utils.intent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import java.io.File

/**
 * The intent that lets the user pick files from the device, take a photo, or both, and the files
 * it brings back.
 */
object FilePickerIntent {
    private const val PREFERENCES = "file_picker"
    private const val CAMERA_OUTPUT = "camera_output"

    class Builder(private val context: Context) {
        /**
         * Set this to a real string resource before build, because getString(0) throws.
         */
        @StringRes
        private var title = 0
        private var camera = false
        private var storage = true
        private var multiple = false
        private var type = "image/*"

        fun title(@StringRes title: Int) = apply { this.title = title }

        fun includeCamera(include: Boolean) = apply { camera = include }

        fun includeStorage(include: Boolean) = apply { storage = include }

        fun multiple(multiple: Boolean) = apply { this.multiple = multiple }

        fun videos() = apply { type = "video/*" }

        fun files() = apply { type = "*/*" }

        fun build(): Intent {
            // Both intents are built every time, so newCameraOutput stores a path even with the
            // camera off; takeIf then drops the intents that are not wanted.
            val pickers = listOfNotNull(
                Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple).takeIf { storage },
                Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, newCameraOutput())
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION).takeIf { camera },
            )
            // Needs storage or camera on, or first() throws NoSuchElementException; with both on,
            // the document picker leads and the camera is offered as an extra choice.
            return Intent.createChooser(pickers.first(), context.getString(title))
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, pickers.drop(1).toTypedArray())
        }

        /**
         * The file the camera writes the photo to, remembered for the parser.
         */
        private fun newCameraOutput(): Uri {
            val file = File(context.cacheDir, "camera/${System.currentTimeMillis()}.jpg").apply { parentFile?.mkdirs() }
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(CAMERA_OUTPUT, file.path).apply()
            return file.contentUri(context)
        }
    }

    class Parser {
        /**
         * The files picked; when nothing was picked, the photo the camera took.
         */
        fun getFiles(context: Context, intent: Intent?): List<Uri> {
            val clip = intent?.clipData
            // Several picks come as clipData and a single pick as data; for example, three
            // selected images give three URIs from the clip.
            val picked = clip?.let { (0 until it.itemCount).map { index -> it.getItemAt(index).uri } } ?: listOfNotNull(intent?.data)
            if (picked.isNotEmpty()) return picked
            val photo = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(CAMERA_OUTPUT, null)?.let(::File)
            // The photo counts only if the camera wrote it; an unwritten file has length 0 and
            // gives an empty list.
            return listOfNotNull(photo?.takeIf { it.length() > 0 }?.contentUri(context))
        }
    }

    private fun File.contentUri(context: Context): Uri = FileProvider.getUriForFile(context, "${context.packageName}.files", this)
}
