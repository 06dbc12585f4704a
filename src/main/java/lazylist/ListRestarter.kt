/*
 * Restarts the message list: when Compose recomposes this scope it calls invoke, which renders the
 * list again through MessagingHelpers.renderMessageList with the arguments captured when the list
 * was last composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazylist

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import messaging.support.MessagingHelpers

/** Recomposes the message list (MessagingHelpers.renderMessageList). */
class ListRestarter(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val layoutInfo: ListLayout,
    private val contentPadding: PaddingValues,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscroll: OverscrollEffect,
    private val verticalArrangement: Arrangement.Vertical,
    private val horizontalAlignment: Alignment.Horizontal,
    private val content: Function1<Any?, Any?>,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 0 of changed forces the restarted call to run instead of being skipped.
        // updateChangedFlags adjusts both stored flag words so the remembered per-argument change
        // bits can be passed to the new call.
        MessagingHelpers.renderMessageList(
            modifier, state, layoutInfo, contentPadding, flingBehavior, userScrollEnabled, overscroll, verticalArrangement,
            horizontalAlignment, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
        )
    }
}
