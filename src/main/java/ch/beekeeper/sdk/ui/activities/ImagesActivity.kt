/*
 * Collects images, a width, a selection and layovers, then writes them into an intent for
 * ImagesActivity as lists keyed by the companion's constants. The URL, title, subtitle and body
 * lists line up by index only when the caller passes as many layovers as images.
 */
package ch.beekeeper.sdk.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import ch.beekeeper.sdk.core.domains.files.dbmodels.MediumRealmModel
import ch.beekeeper.sdk.core.utils.MediumUtil
import ch.beekeeper.sdk.ui.utils.localization.Localizable

/**
 * Shows images one at a time, each with its layover of title, subtitle and body.
 */
class ImagesActivity : Activity() {

    /**
     * The intent that opens the images at the one [selected], each at the size of its version
     * that best fits the width given.
     */
    class IntentBuilder {
        private var layovers = emptyList<ImagePreviewLayoverBuilder>()
        private var images = emptyList<MediumRealmModel>()
        /**
         * Zero unless images is called with a width.
         */
        private var imageWidth = 0
        private var selected: MediumRealmModel? = null

        fun titles(layovers: List<ImagePreviewLayoverBuilder>) = apply { this.layovers = layovers }

        fun images(images: List<MediumRealmModel>, imageWidth: Int) = apply {
            this.images = images
            this.imageWidth = imageWidth
        }

        fun selected(medium: MediumRealmModel) = apply { selected = medium }

        /**
         * Each URL is that of the version that best fits imageWidth, else the medium's own URL,
         * else an empty string. The position is the index of the first image whose id matches the
         * selected medium's, or -1 when none does: images a, b, c with b selected give 1. Bodies
         * keep a null where a layover has none.
         */
        fun build(context: Context): Intent = Intent(context, ImagesActivity::class.java)
            .putStringArrayListExtra(EXTRA_URLS, ArrayList(images.map { (MediumUtil.getBestVersionForWidth(it, imageWidth)?.url ?: it.url).orEmpty() }))
            .putExtra(EXTRA_SELECTED_POSITION, images.indexOfFirst { it.id == selected?.id })
            .putStringArrayListExtra(EXTRA_TITLES, ArrayList(layovers.map { it.title.localize(context) }))
            .putStringArrayListExtra(EXTRA_SUBTITLES, ArrayList(layovers.map { it.subtitle.localize(context) }))
            .putStringArrayListExtra(EXTRA_BODIES, ArrayList(layovers.map { it.body?.localize(context) }))

        class ImagePreviewLayoverBuilder(val title: Localizable, val subtitle: Localizable, val body: Localizable?)
    }

    companion object {
        const val EXTRA_URLS = "images_urls"
        const val EXTRA_SELECTED_POSITION = "images_selected_position"
        const val EXTRA_TITLES = "images_titles"
        const val EXTRA_SUBTITLES = "images_subtitles"
        const val EXTRA_BODIES = "images_bodies"
    }
}
