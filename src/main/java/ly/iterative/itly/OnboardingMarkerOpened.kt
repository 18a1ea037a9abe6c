/*
 * Reports an opened onboarding marker, its identifier string stored unchanged.
 */
package ly.iterative.itly

class OnboardingMarkerOpened(
    onboardingMarker: String,
) : Event(
    name = "Onboarding Marker Opened",
    properties = mapOf(
        "Onboarding Marker" to onboardingMarker,
    ),
    version = "2.0.0",
)
