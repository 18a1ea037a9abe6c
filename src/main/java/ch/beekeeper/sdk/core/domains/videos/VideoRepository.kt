package ch.beekeeper.sdk.core.domains.videos

class VideoRepository(
    videoDAO: VideoDAO,
)
