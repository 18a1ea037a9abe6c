/*
 * Reports a skipped onboarding marker with the marker string as its sole property.
 */
package ly.iterative.itly

class OnboardingMarkerSkipped(
    onboardingMarker: String,
) : Event(
    name = "Onboarding Marker Skipped",
    properties = mapOf(
        "Onboarding Marker" to onboardingMarker,
    ),
    version = "2.0.0",
)
