package ch.beekeeper.sdk.ui.domains.streams.posts.editor.usecases

import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.dialogs.configs.AlertDialogConfig
import ch.beekeeper.sdk.ui.dialogs.configs.DialogConfig
import javax.inject.Inject

/**
 * The dialog that tells that the tenant's daily upload quota is reached. A global admin may
 * upgrade the plan or book a call about it; others can only take note.
 */
class GetFreemiumUploadQuotaReachedDialogUseCase @Inject constructor() {
    operator fun invoke(params: Params): DialogConfig = if (params.isGlobalAdmin) {
        AlertDialogConfig(
            dialogId = DIALOG_ID,
            title = R.string.title_freemium_upload_quota_reached,
            message = R.string.message_freemium_upload_quota_reached_admin,
            positiveButton = R.string.action_upgrade,
            negativeButton = R.string.action_not_now,
            neutralButton = R.string.action_book_call,
        )
    } else {
        AlertDialogConfig(
            dialogId = DIALOG_ID,
            title = R.string.title_freemium_upload_quota_reached,
            message = R.string.message_freemium_upload_quota_reached,
            positiveButton = R.string.action_ok,
        )
    }

    data class Params(val isGlobalAdmin: Boolean)

    private companion object {
        const val DIALOG_ID = "upload_quota_reached_dialog"
    }
}
