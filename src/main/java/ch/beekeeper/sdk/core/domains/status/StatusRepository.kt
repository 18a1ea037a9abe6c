/*
 * Class taking a StatusDAO at construction but keeping it as no property.
 */
package ch.beekeeper.sdk.core.domains.status

class StatusRepository(
    statusDAO: StatusDAO,
)
