package ly.iterative.itly

/**
 * No-argument event giving Event only a name and version.
 */
class OnboardingRestarted : Event(
    name = "Onboarding Restarted",
    version = "2.0.0",
)
