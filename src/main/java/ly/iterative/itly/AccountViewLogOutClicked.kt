/*
 * An event with no properties, sent under a fixed name at version 1.0.0.
 */
package ly.iterative.itly

class AccountViewLogOutClicked : Event(
    name = "Account View Log Out Clicked",
    version = "1.0.0",
)
