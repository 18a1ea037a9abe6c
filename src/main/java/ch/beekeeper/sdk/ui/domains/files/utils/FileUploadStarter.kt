/*
 * A class with no members, built by injection with no dependencies.
 */
package ch.beekeeper.sdk.ui.domains.files.utils

import javax.inject.Inject

class FileUploadStarter @Inject constructor()
