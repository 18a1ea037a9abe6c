/*
 * Produces the file that is uploaded, stores its path on the upload, then returns it.
 */
package ch.beekeeper.sdk.core.domains.files.usecases

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ch.beekeeper.sdk.core.domains.files.FileRepository
import ch.beekeeper.sdk.core.domains.files.models.FileUpload
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import java.io.File

/**
 * Copies the original into the app's cache, as the file that is uploaded; an image larger than
 * its maximum pixel size is scaled down first.
 */
class ProcessImageForUploadUseCase(
    dispatcher: CoroutineDispatcher,
    private val context: Context,
    private val fileRepository: FileRepository,
) : SuspendParamsUseCase<FileUpload, File>(dispatcher) {
    override suspend fun buildUseCase(params: FileUpload): File {
        // One cache file per upload id, so processing the same upload again overwrites the earlier
        // copy.
        val processed = File(context.cacheDir, "upload-${params.id}")
        val maxPixelSize = params.maxPixelSize
        // Decoding happens only for an image with a pixel limit. A null stream or undecodable data
        // leaves bitmap null, which leads to a plain copy.
        val bitmap = if (params.isImage && maxPixelSize != null) {
            context.contentResolver.openInputStream(params.originalFileUri)?.use { BitmapFactory.decodeStream(it) }
        } else {
            null
        }
        if (bitmap != null && maxOf(bitmap.width, bitmap.height) > maxPixelSize!!) {
            // Scales the longer side to exactly maxPixelSize and keeps the aspect ratio: 4000x3000
            // with a limit of 2000 gives scale 0.5 and 2000x1500.
            val scale = maxPixelSize.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            // A scaled image is always written as JPEG at quality 90, whatever the original
            // format.
            processed.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        } else {
            context.contentResolver.openInputStream(params.originalFileUri)!!.use { input ->
                processed.outputStream().use { input.copyTo(it) }
            }
        }
        fileRepository.updateFileUpload(id = params.id, processedFilePath = processed.path).await()
        return processed
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
