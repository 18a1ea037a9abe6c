package ch.beekeeper.features.chat.ui.chat.viewmodels

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.utils.localization.Localizable

private val USER_REFERENCE = Regex("\\{([^}]+)\\}")

/**
 * An event of a chat (a member added, the chat renamed) as its text, in which "{id}" stands for
 * the name of the user with that id.
 */
fun String.toLocalizable(profileLookup: (String) -> SimpleProfileRealmModel?): Localizable =
    Localizable { replace(USER_REFERENCE) { profileLookup(it.groupValues[1])?.name ?: "-" } }
