/*
 * Lays out the support form as one scrolling column: a title, four text fields, one row per
 * attachment with a remove button, then the add-attachment and submit buttons. The screen holds no
 * form data of its own. Text and error display come from the MutableTextFieldState objects, and
 * every action leaves through the callbacks. FormField is the shared wrapper that binds one state
 * to a themed text field.
 */
package ch.beekeeper.sdk.ui.domains.support

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.customviews.composable.ThemedTextButton
import ch.beekeeper.sdk.ui.customviews.composable.modern.SectionTitle
import ch.beekeeper.sdk.ui.customviews.composable.modern.ThemedButtonPrimary
import ch.beekeeper.sdk.ui.customviews.composable.modern.ThemedButtonTertiary
import ch.beekeeper.sdk.ui.customviews.composable.modern.ThemedTextField
import ch.beekeeper.sdk.ui.domains.support.mappers.SupportAttachmentUiModel
import ch.beekeeper.sdk.ui.theme.compose.MaterialDimensions
import ch.beekeeper.sdk.ui.utils.compose.MutableTextFieldState

/**
 * The support request form: the fields, the attachments with a way to add and remove them, and
 * the button that sends it. A new attachment is scrolled into view.
 */
@Composable
internal fun HelpAndSupportScreen(
    nameFormText: MutableTextFieldState,
    emailFormText: MutableTextFieldState,
    subjectFormText: MutableTextFieldState,
    descriptionFormText: MutableTextFieldState,
    attachments: List<SupportAttachmentUiModel>,
    isSubmitButtonEnabled: Boolean,
    onToggleAddAttachment: () -> Unit,
    onSubmitClicked: () -> Unit,
    onDeleteAttachmentClicked: (String) -> Unit,
) {
    val scroll = rememberScrollState()
    // The effect restarts only when the attachments list is unequal to the previous one. A list
    // that is equal to the last one does not scroll again, even if some entries are still marked
    // new.
    LaunchedEffect(attachments) {
        // maxValue is the scroll offset of the column's bottom, where the attachment rows and
        // buttons sit.
        if (attachments.any { it.isNew }) scroll.scrollTo(scroll.maxValue)
    }
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // scrolls with it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scroll).padding(MaterialDimensions.standard16),
        verticalArrangement = Arrangement.spacedBy(MaterialDimensions.standard8),
    ) {
        SectionTitle(title = stringResource(R.string.title_help_support))
        FormField(nameFormText, R.string.hint_support_name)
        FormField(emailFormText, R.string.hint_support_email)
        FormField(subjectFormText, R.string.hint_support_subject)
        FormField(descriptionFormText, R.string.hint_support_description)
        // Rows follow the list order; each remove button hands that attachment's id back to the
        // caller.
        attachments.forEach { attachment ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the name the width left over, keeping the remove button at the
                // row's end.
                Text(text = "${attachment.name} (${attachment.size})", modifier = Modifier.weight(1f))
                ThemedTextButton(text = stringResource(R.string.action_remove)) { onDeleteAttachmentClicked(attachment.id) }
            }
        }
        ThemedButtonTertiary(stringResource(R.string.action_add_attachment), R.drawable.ic_first_person_file, onToggleAddAttachment)
        // The button is always shown; whether it responds depends only on isSubmitButtonEnabled,
        // which the caller computes.
        ThemedButtonPrimary(stringResource(R.string.action_submit), R.drawable.ic_arrow_right, isEnabled = isSubmitButtonEnabled, onClick = onSubmitClicked)
    }
}

/**
 * Binds one state to a themed field: the text, edits and blur all go through the state. Every
 * field shows the same support error string, and only while that state's showsError is true.
 */
@Composable
private fun FormField(state: MutableTextFieldState, @StringRes hint: Int) {
    ThemedTextField(
        textValue = state.text,
        placeholderText = stringResource(hint),
        onValueChange = state::onValueChange,
        errorText = if (state.showsError) stringResource(R.string.error_support_field) else null,
        onBlur = state::onBlur,
    )
}
