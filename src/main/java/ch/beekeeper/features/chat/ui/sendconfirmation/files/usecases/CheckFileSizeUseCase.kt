package ch.beekeeper.features.chat.ui.sendconfirmation.files.usecases

import android.net.Uri
import ch.beekeeper.sdk.core.usecases.ParamsUseCase
import ch.beekeeper.sdk.core.utils.file.FileUtils
import ch.beekeeper.sdk.core.utils.rx.SchedulerProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Whether a file is too big to send to a chat. A file whose size can't be read is let through.
 */
class CheckFileSizeUseCase @Inject constructor(
    private val fileUtils: FileUtils,
    private val schedulerProvider: SchedulerProvider,
) : ParamsUseCase<CheckFileSizeUseCase.Params, Single<CheckFileSizeUseCase.OutputParams>>() {

    override fun buildUseCase(params: Params): Single<OutputParams> = Single.fromCallable {
        OutputParams(isTooBig = (fileUtils.getFileSize(params.uri) ?: 0) > MAX_FILE_SIZE, maxSize = MAX_FILE_SIZE)
    }.subscribeOn(schedulerProvider.io())

    data class Params(val uri: Uri)

    data class OutputParams(val isTooBig: Boolean, val maxSize: Long)

    companion object {
        const val MAX_FILE_SIZE = 25L * 1000 * 1000
    }
}
