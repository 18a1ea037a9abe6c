/*
 * An event with a fixed name, version 1.0.0 and an empty property map.
 */
package ly.iterative.itly

class AccountViewProfileClicked : Event(
    name = "Account View Profile Clicked",
    version = "1.0.0",
)
