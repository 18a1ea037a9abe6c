package ly.iterative.itly

/**
 * Unlike the played-video event, this one sends no properties.
 */
class OnboardingVideoSkipped : Event(
    name = "Onboarding Video Skipped",
    version = "2.0.0",
)
