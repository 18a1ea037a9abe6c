package ch.beekeeper.sdk.core.domains.streams.posts.draft

class PostDraftRepository(
    postDraftDAO: PostDraftDAO,
    mediumWrapperDAO: MediumWrapperDAO,
)
