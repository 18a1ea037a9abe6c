/*
 * Holds the support form as one immutable value: an option for each FormType, the attachments and
 * the submission state, each wrapped in a small data class.
 */
package ch.beekeeper.clients.shared.sdk.components.support.view

import ch.beekeeper.clients.shared.sdk.components.support.models.FormType
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportAttachment
import ch.beekeeper.clients.shared.sdk.components.support.models.SupportFormOption
import ch.beekeeper.clients.shared.sdk.components.support.models.isValid

/**
 * The support request being written: its fields, its attachments and how its submission stands.
 */
data class SupportViewState(
    val options: Options = Options(FormType.entries.associateWith { SupportFormOption(text = "", type = it) }),
    val attachments: Attachments = Attachments(emptyList()),
    val requestSubmissionState: RequestSubmissionState = RequestSubmissionState.NONE,
) {
    // Recomputed on every read from the options present. The default state, with four blank texts,
    // is invalid, and so is an email without an @ and a dotted domain.
    val isFormValid: FormValid get() = FormValid(options.data.values.all { it.isValid() })

    data class Options(val data: Map<FormType, SupportFormOption>)

    data class Attachments(val data: List<SupportAttachment>)

    data class FormValid(val data: Boolean)
}
