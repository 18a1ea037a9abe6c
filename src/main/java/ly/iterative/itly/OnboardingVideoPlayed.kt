/*
 * Reports video playback with a skip flag and length and position as Doubles, all stored
 * unchanged.
 */
package ly.iterative.itly

class OnboardingVideoPlayed(
    skippedVideo: Boolean,
    videoLength: Double,
    videoPosition: Double,
) : Event(
    name = "Onboarding Video Played",
    properties = mapOf(
        "Skipped Video" to skippedVideo,
        "Video Length" to videoLength,
        "Video Position" to videoPosition,
    ),
    version = "3.0.0",
)
