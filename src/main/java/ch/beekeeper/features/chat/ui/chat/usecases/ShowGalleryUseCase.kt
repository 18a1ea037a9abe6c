/*
 * Builds an intent builder for the image gallery from a chat's messages, opened at the medium the
 * user tapped. It uses only messages whose attachment usage type is a medium, and each list built
 * from them keeps the messages' order. One profile lookup covers every distinct sender. Each image
 * gets a caption made of the sender's name, a long timestamp and the message body as HTML. Any
 * failure, including a missing tapped message, is thrown inside suspendRunCatching, which yields
 * the Result.
 */
package ch.beekeeper.features.chat.ui.chat.usecases

import ch.beekeeper.features.chat.data.dbmodels.ChatMessage
import ch.beekeeper.features.chat.data.models.MessageId
import ch.beekeeper.features.chat.ui.chat.viewmodels.toMedium
import ch.beekeeper.sdk.core.domains.profiles.ProfileRepository
import ch.beekeeper.sdk.core.usecases.SuspendParamsUseCase
import ch.beekeeper.sdk.core.utils.extensions.suspendRunCatching
import ch.beekeeper.sdk.ui.activities.ImagesActivity
import ch.beekeeper.sdk.ui.domains.profiles.getLocalizableName
import ch.beekeeper.sdk.ui.utils.TimestampFormatType
import ch.beekeeper.sdk.ui.utils.extensions.awaitResult
import ch.beekeeper.sdk.ui.utils.extensions.toHtmlLocalizable
import ch.beekeeper.sdk.ui.utils.localization.FormattedTimestampLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ShowGalleryUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    dispatcher: CoroutineDispatcher,
) : SuspendParamsUseCase<ShowGalleryUseCase.Params, Result<ImagesActivity.IntentBuilder>>(dispatcher) {

    data class Params(
        val messageId: MessageId,
        val messages: List<ChatMessage>,
        val imageWidth: Int,
    )

    override suspend fun buildUseCase(params: Params): Result<ImagesActivity.IntentBuilder> = suspendRunCatching {
        val initialMessageId = params.messageId
        val imageWidth = params.imageWidth

        /**
         * The tapped message must be a medium message. If no such message has the given id, or its
         * attachment gives no medium, NoSuchElementException is thrown.
         */
        val clickedMedium = params.messages
            .filter { it.attachment?.usageType?.isMedium() == true }
            .firstOrNull { it.id == initialMessageId }
            ?.attachment
            ?.toMedium() ?: throw NoSuchElementException()

        val imageList = params.messages
            .filter { it.attachment?.usageType?.isMedium() == true }
            .mapNotNull { it.attachment?.toMedium() }

        /**
         * Collecting into a set means a sender who posted several images is looked up only once.
         * Messages without a sender id are skipped.
         */
        val userIds = params.messages
            .filter { it.attachment?.usageType?.isMedium() == true }
            .mapNotNull { it.senderUserId }
            .toSet()

        /**
         * Maps each user id to a localizable name. getOrThrow rethrows a failed lookup, so the
         * whole use case fails.
         */
        val namesMap = profileRepository.getSimpleProfiles(userIds)
            .awaitResult()
            .map { simpleProfiles -> simpleProfiles.associate { it.userId to it.getLocalizableName() } }
            .getOrThrow()

        val imageLayoverBuilders = params.messages
            .filter { it.attachment?.usageType?.isMedium() == true }
            .map {
                // A sender missing from the name map gets an empty title instead of causing a
                // failure.
                ImagesActivity.IntentBuilder.ImagePreviewLayoverBuilder(
                    title = namesMap[it.senderUserId] ?: Localizable.EMPTY,
                    subtitle = FormattedTimestampLocalizable(it.created, TimestampFormatType.LONG_ALWAYS_SHOW_TIME),
                    body = it.body?.toHtmlLocalizable(),
                )
            }

        /**
         * The tapped medium is passed to selected, and the gallery opens on it.
         */
        ImagesActivity.IntentBuilder()
            .titles(imageLayoverBuilders)
            .images(imageList, imageWidth)
            .selected(clickedMedium)
    }
}
