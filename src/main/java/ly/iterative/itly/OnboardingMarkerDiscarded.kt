/*
 * Reports a discarded onboarding marker, storing the marker string under "Onboarding Marker".
 */
package ly.iterative.itly

class OnboardingMarkerDiscarded(
    onboardingMarker: String,
) : Event(
    name = "Onboarding Marker Discarded",
    properties = mapOf(
        "Onboarding Marker" to onboardingMarker,
    ),
    version = "2.0.0",
)
