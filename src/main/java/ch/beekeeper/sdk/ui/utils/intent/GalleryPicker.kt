package ch.beekeeper.sdk.ui.utils.intent

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Lets the user pick images from the device's gallery; the picked images go to [onPicked]. Made
 * while the fragment is created.
 */
class GalleryPicker(fragment: Fragment, onPicked: (List<Uri>) -> Unit) {
    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) onPicked(uris)
    }

    fun pick() = launcher.launch(IMAGES)

    private companion object {
        const val IMAGES = "image/*"
    }
}
