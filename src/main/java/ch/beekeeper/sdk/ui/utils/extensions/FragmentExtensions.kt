package ch.beekeeper.sdk.ui.utils.extensions

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Starts [intent] for a result that comes back to [fragment] under [requestCode].
 */
fun startActivity(intent: Intent, fragment: Fragment, requestCode: Int) {
    @Suppress("DEPRECATION")
    fragment.startActivityForResult(intent, requestCode)
}
