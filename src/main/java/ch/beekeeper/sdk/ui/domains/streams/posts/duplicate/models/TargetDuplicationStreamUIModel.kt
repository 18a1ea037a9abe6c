package ch.beekeeper.sdk.ui.domains.streams.posts.duplicate.models

import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * A stream that a post can be duplicated to.
 */
data class TargetDuplicationStreamUIModel(
    val key: String,
    val name: Localizable,
    val avatar: Localizable,
    val isCompanyAdmin: Boolean,
    val imageUrl: String?,
)
