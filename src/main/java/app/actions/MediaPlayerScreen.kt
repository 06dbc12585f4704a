/*
 * The media player screen (ComposeBlockLambda block 10, shown by MediaPlayerActivity): one
 * ExoPlayer per url, shown in a PlayerView with its own controls, prepared once and released when
 * the screen leaves composition.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import app.globalmessages.ui.PlayerPrepareAction
import app.globalmessages.ui.PlayerViewFactory
import kotlinx.coroutines.CoroutineScope

@Composable
fun MediaPlayerScreen(url: String, modifier: Modifier?) {
    val context = LocalContext.current
    val player = remember(url) { ExoPlayer.Builder(context).build() }
    val mediaSource = remember(url) { DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url)) }
    // PlayerViewFactory kind 0 registers the release of the player on dispose.
    DisposableEffect(player) { PlayerViewFactory(player, 0).invoke(this) as DisposableEffectResult }
    // Hands the source to the player and prepares it, once per player.
    @Suppress("UNCHECKED_CAST")
    val prepare = PlayerPrepareAction(player, mediaSource, null) as suspend CoroutineScope.() -> Unit
    LaunchedEffect(player, mediaSource, prepare)
    AndroidView(
        factory = { viewContext: Context -> PlayerViewFactory(player, 1).invoke(viewContext) as PlayerView },
        modifier = (modifier ?: Modifier).fillMaxSize(),
    )
}
