/*
 * Opens the image gallery on a post's attachments, as the organization feed does: the gallery
 * pages through each attachment's url and starts at the tapped one.
 */
package com.branelor.app.navigation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.gallery.GalleryActivity

/** Starts GalleryActivity with the urls of [attachments] (its GalleryActivityArgs), opened at [position]. */
fun organizationFeedOpenImages(fragment: Fragment, attachments: List<AttachmentUI>, position: Int) {
    val context = fragment.requireContext()
    val images = attachments.map { it.url }.toTypedArray()
    context.startActivity(
        Intent(context, GalleryActivity::class.java)
            .putExtras(bundleOf("images" to images, "position" to position))
    )
}
