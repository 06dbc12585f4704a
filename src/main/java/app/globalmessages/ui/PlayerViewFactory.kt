/*
 * For kind 0, registers a dispose handler that releases the given ExoPlayer when the effect leaves
 * composition; for any other kind, builds a media3 PlayerView bound to that player.
 */
package app.globalmessages.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

class PlayerViewFactory(
    private val player: ExoPlayer,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> with(arg as DisposableEffectScope) {
            onDispose { player.release() }
        }
        else -> {
            val context = arg as Context
            val view = PlayerView(context)
            view.player = player
            view
        }
    }
}
