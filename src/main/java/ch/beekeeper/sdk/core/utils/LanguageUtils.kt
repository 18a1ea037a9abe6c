/*
 * Injectable class built from an Android context.
 */
package ch.beekeeper.sdk.core.utils

import android.content.Context
import javax.inject.Inject

class LanguageUtils @Inject constructor(
    context: Context,
)
