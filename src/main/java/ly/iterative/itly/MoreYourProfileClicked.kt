/*
 * Property-less event built from a constant name and version string.
 */
package ly.iterative.itly

class MoreYourProfileClicked : Event(
    name = "More Your Profile Clicked",
    version = "1.0.0",
)
