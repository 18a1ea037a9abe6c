/*
 * Maps the stored temporary reaction of a post to its plain immutable model.
 */
package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.streams.dbmodels.TemporaryPostReactionRealmModel
import ch.beekeeper.sdk.core.domains.streams.models.TemporaryPostReaction
import ch.beekeeper.sdk.core.utils.Optional

/**
 * Copies postId, emoji, name and cldrShortName; a null value inside the Optional gives an Optional
 * holding null.
 */
internal fun temporaryPostReactionMapper(
    model: Optional<TemporaryPostReactionRealmModel>,
): Optional<TemporaryPostReaction> = Optional(
    model.value?.let { TemporaryPostReaction(it.postId, it.emoji, it.name, it.cldrShortName) }
)
