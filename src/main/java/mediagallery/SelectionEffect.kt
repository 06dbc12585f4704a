package mediagallery

import app.preview.DocumentPreviewState

/** Runs when the preview asks to pause its player (onPausePlayer): pauses the player, if any. */
class SelectionEffect(private val state: DocumentPreviewState, private val completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        state.player?.pause()
    }
}
