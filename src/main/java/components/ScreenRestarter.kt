/*
 * Stores every argument of one MessagingHelpers.renderScreenContent call. Invoking it with a
 * composer replays that call, which is the shape a restart block needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import mediagallery.GalleryState
import messaging.support.MessagingHelpers

/** Recomposes the document preview screen (MessagingHelpers.renderScreenContent) with the arguments it last had. */
class ScreenRestarter(
    private val onAdd: Function1<Any?, Any?>,
    private val onViewDetailsClick: Function1<Any?, Any?>,
    private val onNavigateBack: Function0<Any?>,
    private val state: GalleryState,
    private val modifier: Modifier?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming force argument is not read; the stored changed value drives the call.
     */
    override fun invoke(composer: Composer, force: Int) {
        // OR-ing in 1 sets the lowest changed bit, which the Compose runtime treats as a forced
        // recomposition rather than a skip.
        MessagingHelpers.renderScreenContent(onAdd, onViewDetailsClick, onNavigateBack, state, modifier, composer, updateChangedFlags(changed or 1))
    }
}
