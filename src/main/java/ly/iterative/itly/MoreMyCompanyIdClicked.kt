/*
 * Event name spells ID in capitals though the class uses Id.
 */
package ly.iterative.itly

class MoreMyCompanyIdClicked : Event(
    name = "More My Company ID Clicked",
    version = "1.0.0",
)
