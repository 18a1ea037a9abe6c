/*
 * Reports an extension click as an Event; when urlDomain is null the spread adds an empty array,
 * so "URL Domain" is absent from the map rather than mapped to null.
 */
package ly.iterative.itly

class NavigationExtensionClicked(
    itemOffset: Int,
    itemTotal: Int,
    navigationExtensionId: String,
    navigationExtensionType: String,
    urlDomain: String? = null,
) : Event(
    name = "Navigation Extension Clicked",
    properties = mapOf(
        "Item Offset" to itemOffset,
        "Item Total" to itemTotal,
        "Navigation Extension ID" to navigationExtensionId,
        "Navigation Extension Type" to navigationExtensionType,
        *(if (urlDomain != null) arrayOf("URL Domain" to urlDomain) else arrayOf()),
    ),
    version = "2.0.1",
)
