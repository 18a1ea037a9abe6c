/*
 * Defines a named event at version 1.0.0 that carries no properties.
 */
package ly.iterative.itly

class AccountViewMyCompanyIdClicked : Event(
    name = "Account View My Company ID Clicked",
    version = "1.0.0",
)
