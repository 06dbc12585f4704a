/*
 * Dispose handler of a video player effect, under its shrunk name: the ExoPlayer kept in [holder]
 * is released when the effect leaves composition (as PlayerViewFactory kind 0 does).
 */
package Fp

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

class t_2(
    @Suppress("UNUSED_PARAMETER") scope: DisposableEffectScope,
    private val holder: MutableState<Any?>,
) : DisposableEffectResult {
    override fun dispose() {
        (holder.value as ExoPlayer?)?.release()
    }
}
