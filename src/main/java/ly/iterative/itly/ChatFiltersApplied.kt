/*
 * An event at version 7.0.0 with the filter strings as an array and a free-text flag.
 */
package ly.iterative.itly

class ChatFiltersApplied(
    chatFilters: Array<String>,
    isFreeText: Boolean,
) : Event(
    name = "Chat Filters Applied",
    properties = mapOf(
        "Chat Filters" to chatFilters,
        "Is Free Text" to isFreeText,
    ),
    version = "7.0.0",
)
