/*
 * Reads integer resources through an injected context, so callers need no context of their own.
 */
package ch.beekeeper.sdk.ui.utils.resources

import android.content.Context
import androidx.annotation.IntegerRes
import javax.inject.Inject

class ResourceUtils @Inject constructor(private val context: Context) {
    fun getIntegerValue(@IntegerRes id: Int): Int = context.resources.getInteger(id)
}
