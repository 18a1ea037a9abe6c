package ch.beekeeper.sdk.ui.domains.profiles

import ch.beekeeper.sdk.core.domains.profiles.dbmodels.SimpleProfileRealmModel
import ch.beekeeper.sdk.ui.utils.extensions.toLocalizable
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/** The user's name, as the app shows it. */
fun SimpleProfileRealmModel.getLocalizableName(): Localizable = name.orEmpty().toLocalizable()
