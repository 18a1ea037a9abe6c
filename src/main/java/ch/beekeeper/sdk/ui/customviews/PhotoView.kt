/*
 * Shows one photo of a medium inside a FrameLayout whose height follows the image's aspect ratio.
 * setMedium resets the state and, once a width is known, sizes and loads at once. Otherwise
 * onMeasure stores viewWidth and viewHeight, and the layout listener triggers loadPhoto. loadPhoto
 * picks the best version for the width and hands its url to display, which builds the Glide
 * request. While the request runs, a spinner is shown; on failure, a retry button appears. Nothing
 * loads until a caller assigns glide.
 */
package ch.beekeeper.sdk.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import ch.beekeeper.sdk.core.authentication.UserSession
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumVersionRealmModel
import ch.beekeeper.sdk.core.utils.MediumUtil
import ch.beekeeper.sdk.core.utils.extensions.listeners
import ch.beekeeper.sdk.core.utils.extensions.load
import ch.beekeeper.sdk.core.utils.glide.CrossFadeTransitionFactory
import ch.beekeeper.sdk.ui.R
import ch.beekeeper.sdk.ui.utils.extensions.provideUIComponent
import ch.beekeeper.sdk.ui.utils.extensions.setContentView
import ch.beekeeper.sdk.ui.utils.extensions.setVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import javax.inject.Inject
import kotterknife.bindView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * TOP rounds only the two top corners and ALL rounds all four, both using the radius read from
     * the cornerRadius attribute.
     */
    enum class RoundedCornersConfig {
        TOP,
        ALL
    }

    companion object {
        /**
         * Used when no version has positive dimensions: a width of 400 gives a height of 300.
         */
        private const val FALLBACK_ASPECT_RATIO = 4f / 3f
    }

    @Inject
    lateinit var userSession: UserSession

    private val loadingView by bindView<ThemedProgressSpinner>(R.id.loading_view)
    private val imageView by bindView<ImageView>(R.id.photo_view)
    private val retryButtonView by bindView<Button>(R.id.retry_button)

    var medium: MediumRealmModel? = null
        private set

    /**
     * Every load and clear is skipped while this is null.
     */
    var glide: RequestManager? = null
    /**
     * Last valid measured size. reset zeroes it, and display and the layout listener read it.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    private var url: String? = null

    /**
     * Receives the view's current width in pixels on each image tap.
     */
    var imageClickListener: ((Int) -> Unit)? = null

    var roundedCornersConfig: RoundedCornersConfig = RoundedCornersConfig.ALL

    private var isLoading: Boolean = false
        set(value) {
            field = value
            loadingView.setVisible(value)
        }

    private var cornerRadius: Float = 0f

    /**
     * The getter builds a new transformation on each access, so each display reads the current
     * cornerRadius.
     */
    private val topCornersTransformation: GranularRoundedCorners
        get() = GranularRoundedCorners(cornerRadius, cornerRadius, 0f, 0f)

    /**
     * RoundedCorners takes an integer radius, so a fraction is truncated: 8.7 becomes 8.
     */
    private val allCornersTransformation: RoundedCorners
        get() = RoundedCorners(cornerRadius.toInt())

    private val roundedCornersTransformation: BitmapTransformation
        get() =
            when (roundedCornersConfig) {
                RoundedCornersConfig.TOP -> topCornersTransformation
                RoundedCornersConfig.ALL -> allCornersTransformation
            }

    init {
        context.provideUIComponent().inject(this)
        setContentView(R.layout.photo_view)

        // The typed array must be recycled after the radius is read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PhotoView, defStyleAttr, 0)

        cornerRadius = a.getDimension(R.styleable.PhotoView_cornerRadius, 0f)
        a.recycle()

        // Re-requests the last url at viewWidth directly, because loadPhoto would skip a url it
        // has already requested.
        retryButtonView.setOnClickListener {
            retryButtonView.setVisible(false)
            display(viewWidth, url)
        }

        imageView.setOnClickListener {
            imageClickListener?.invoke(width)
        }

        // The width before this layout pass is compared with viewWidth. When they differ, for
        // example on a first layout from 0 to 600, the photo is loaded for viewWidth.
        addOnLayoutChangeListener { _, _, _, _, _, oldLeft, _, oldRight, _ ->
            // Reload the photo when our own size changes
            if (oldRight - oldLeft != viewWidth) {
                loadPhoto(viewWidth)
            }
        }
    }

    /**
     * The width follows the parent's spec, with the minimum plus padding as the wanted size. The
     * height is forced EXACTLY to viewHeight, so the parent's height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val resolvedWidth = resolveSize(suggestedMinimumWidth + paddingLeft + paddingRight, widthMeasureSpec)
        recalculateViewSize(resolvedWidth)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY))
    }

    /**
     * Recalculate view size and store it, if it is valid.
     */
    private fun recalculateViewSize(width: Int) {
        val height = calculateHeight(width)

        // An invalid size keeps the previous values, which may still be 0 after reset.
        if (width.isValidSize() && height.isValidSize()) {
            viewWidth = width
            viewHeight = height
        }
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        imageView.setOnLongClickListener(listener)
    }

    /**
     * Compute view height based on given width and known media dimensions,
     * at most matching the width.
     */
    private fun calculateHeight(width: Int): Int {
        // Example: width 600 with a 1200×800 version gives 600 / 1200 × 800 = 400. An 800×1600
        // version would give 1200, which is capped to 600.
        val bestVersion = getVersion(width)
        return if (bestVersion != null && bestVersion.width > 0 && bestVersion.height > 0) {
            val actualHeight = width.toFloat() / bestVersion.width * bestVersion.height
            kotlin.math.min(width, actualHeight.toInt())
        } else {
            // Fallback on 4:3 format if version is not available
            (width.toFloat() / FALLBACK_ASPECT_RATIO).toInt()
        }
    }

    private fun getVersion(width: Int): MediumVersionRealmModel? {
        // With no medium, there is no version: calculateHeight uses the fallback ratio, and
        // loadPhoto returns early.
        return medium?.let { MediumUtil.getBestVersionForWidth(it, width) }
    }

    private fun loadPhoto(width: Int) {
        val version = getVersion(width) ?: return

        // Skips repeated layout passes that resolve to the same version.
        if (url != version.url) {
            url = version.url
            display(width, version.url)
        }
    }

    private fun display(width: Int, url: String?) {
        // With a non-positive size or an empty url, nothing is requested and the spinner stays as
        // it was.
        if (width.isValidSize() && viewHeight.isValidSize() && !url.isNullOrEmpty()) {
            isLoading = true
            try {
                // DATA caches the source bytes on disk. The result is decoded to width ×
                // viewHeight, center-cropped, then rounded, and the callbacks toggle the retry
                // button and the spinner.
                glide
                    ?.load(url, userSession.userCredentials)
                    ?.diskCacheStrategy(DiskCacheStrategy.DATA)
                    ?.override(width, viewHeight)
                    ?.downsample(DownsampleStrategy.CENTER_INSIDE)
                    ?.transform(CenterCrop(), roundedCornersTransformation)
                    ?.transition(DrawableTransitionOptions.with(CrossFadeTransitionFactory(false)))
                    ?.error(R.drawable.ui_broken_image)
                    ?.listeners(
                        onSuccess = {
                            retryButtonView.setVisible(false)
                            isLoading = false
                        },
                        onFailure = {
                            retryButtonView.setVisible(true)
                            isLoading = false
                            false
                        })
                    ?.into(imageView)
            } catch (error: OutOfMemoryError) {
                // Clears the pending request so the image view holds nothing half-loaded, then
                // offers a retry.
                glide?.clear(imageView)
                retryButtonView.setVisible(true)
                isLoading = false
            }
        }
    }

    fun setMedium(attachment: MediumRealmModel?) {
        // The same id, including null to null, is ignored, so rebinding the same medium does not
        // reload it.
        if (this.medium?.id != attachment?.id) {
            reset()
            this.medium = attachment

            // Before the first layout, width is 0, so loading waits for onMeasure and the layout
            // listener.
            if (width > 0) {
                recalculateViewSize(width)
                loadPhoto(width)
            }
        }
    }

    private fun reset() {
        this.medium = null
        imageView.setImageDrawable(null)
        viewWidth = 0
        viewHeight = 0
        isLoading = false
        url = ""
        glide?.clear(imageView)
        retryButtonView.setVisible(false)
    }

    /**
     * Zero and negative sizes are rejected. Int.MIN_VALUE is accepted; it equals Glide's
     * Target.SIZE_ORIGINAL.
     */
    private fun Int.isValidSize() = this > 0 || this == Int.MIN_VALUE
}
