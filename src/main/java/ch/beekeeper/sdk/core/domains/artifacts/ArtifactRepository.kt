/*
 * Takes an ArtifactServiceProvider as a bare parameter and stores no state.
 */
package ch.beekeeper.sdk.core.domains.artifacts

class ArtifactRepository(
    artifactServiceProvider: ArtifactServiceProvider,
)
