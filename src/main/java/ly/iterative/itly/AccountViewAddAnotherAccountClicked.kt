/*
 * Declares an event with a fixed name, version 1.0.0 and no properties.
 */
package ly.iterative.itly

class AccountViewAddAnotherAccountClicked : Event(
    name = "Account View Add Another Account Clicked",
    version = "1.0.0",
)
