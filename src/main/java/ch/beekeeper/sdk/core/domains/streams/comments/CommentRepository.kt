package ch.beekeeper.sdk.core.domains.streams.comments

import ch.beekeeper.sdk.core.preferences.AppPreferences
import javax.inject.Inject

class CommentRepository @Inject constructor(
    commentDAO: CommentDAO,
    commentServiceProvider: CommentServiceProvider,
    appPreferences: AppPreferences,
)
