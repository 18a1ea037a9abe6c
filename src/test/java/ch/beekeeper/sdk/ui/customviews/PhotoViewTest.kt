/*
 * Checks PhotoView's loading, failure and retry path against the backend's media map under
 * Robolectric. The view is attached in a plain activity at 640 px wide and given a medium with
 * three versions. The test then polls with HostEnvironment.idleUntil while Glide loads, and stops
 * the backend in finally.
 */
package ch.beekeeper.sdk.ui.customviews

import android.app.Activity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel
import ch.beekeeper.sdk.ui.R
import com.bumptech.glide.Glide
import host.HostEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {
    @Test
    fun theBestVersionLoadsWithTheSpinnerAndAFailureOffersARetry() {
        val backend = HostEnvironment.start()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val attributes = Robolectric.buildAttributeSet().addAttribute(R.attr.cornerRadius, "8dp").build()
            val photo = PhotoView(activity, attributes).apply { glide = Glide.with(activity) }
            // At 640 px wide, the view must load the 640 version out of 320, 640 and 1280: only
            // 640.png is served later, and the retry succeeds.
            activity.setContentView(photo, LayoutParams(640, LayoutParams.WRAP_CONTENT))
            HostEnvironment.idle()
            val spinner = photo.findViewById<View>(R.id.loading_view)!!
            val retry = photo.findViewById<View>(R.id.retry_button)!!
            val url = HostEnvironment.context.getString(ch.beekeeper.sdk.core.R.string.tenant_url) + "media/"
            photo.setMedium(MediumRealmModel().apply {
                id = "1"
                listOf(320, 640, 1280).forEach { width ->
                    versions.add(MediumVersionRealmModel().also { it.width = width; it.height = width * 3 / 4; it.url = "$url$width.png" })
                }
            })
            HostEnvironment.idle()
            // Nothing is served yet: the load fails and the retry button shows.
            assertEquals(View.VISIBLE, spinner.visibility)
            HostEnvironment.idleUntil("the failure") { retry.visibility == View.VISIBLE }
            assertEquals(View.GONE, spinner.visibility)
            // The height follows the chosen version's proportions even though the load failed: 640
            // * 3 / 4 gives 480.
            assertEquals(480, photo.height)

            // A 640 by 480 PNG is encoded with ImageIO and served as 640.png, so the retry can
            // succeed.
            backend.media["640.png"] = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
            // The click hides the retry button and shows the spinner at once, before the load
            // completes.
            retry.performClick()
            assertEquals(View.GONE, retry.visibility)
            assertEquals(View.VISIBLE, spinner.visibility)
            HostEnvironment.idleUntil("the image") { spinner.visibility == View.GONE }
            assertEquals(View.GONE, retry.visibility)
            assertTrue(photo.findViewById<ImageView>(R.id.photo_view)!!.drawable != null)
        } finally {
            backend.stop()
        }
    }
}
