/*
 * Restart lambda for a composable group: when Compose recomposes this scope, it calls the gallery
 * renderer again with the saved arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import mediagallery.GalleryViewModel
import messaging.support.MessagingHelpers

/** Recomposes the media gallery with its view model (MessagingHelpers.renderDetails, kind 20). */
class DetailsRestarter(
    private val onViewDetailsClick: Function1<Any?, Any?>,
    private val onNavigateBack: Function0<Any?>,
    private val viewModel: GalleryViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing in 1 sets the force bit, so the call recomposes instead of skipping.
        MessagingHelpers.renderDetails(onViewDetailsClick, onNavigateBack, viewModel, composer, updateChangedFlags(changed or 1))
    }
}
