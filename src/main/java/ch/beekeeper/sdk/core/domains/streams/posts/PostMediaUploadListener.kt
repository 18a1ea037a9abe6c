package ch.beekeeper.sdk.core.domains.streams.posts

import ch.beekeeper.sdk.core.domains.files.utils.UploadListener
import ch.beekeeper.sdk.core.domains.streams.posts.draft.PostDraftRepository

class PostMediaUploadListener(postDraftRepository: PostDraftRepository) : UploadListener
