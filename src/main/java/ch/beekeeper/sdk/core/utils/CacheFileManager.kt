/*
 * Class built from an Android context, which it takes as a plain parameter and does not keep as a
 * field.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context

class CacheFileManager(
    context: Context,
)
