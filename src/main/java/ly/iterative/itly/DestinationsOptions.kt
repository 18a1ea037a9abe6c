package ly.iterative.itly

/**
 * The tracking plan's destination settings; it has no destinations besides its plugins.
 */
class DestinationsOptions
