/*
 * Lambdas over a context that the shrinker merged into one class (Bp.f_2); [kind] picks the body. Kind 8: whether
 * the permission named by the argument is granted to [context]. Kind 25: the player view (the argument) of a media
 * attachment ([context]) plays its URL. Kind 2: the media gallery's footer gallery button (app.chat.compose.ChatComposables'
 * MediaGalleryScreen, [context] its view model) opens the gallery grid.
 */
package Bp

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.branelor.global.messages.ui.models.BranelorAttachment

class f_2(@JvmField val context: Any?, @JvmField val kind: Int) : bt.l_2<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (kind) {
        2 -> {
            (context as pq.e_2).m.value = true
            Unit
        }
        8 -> ContextCompat.checkSelfPermission(context as Context, argument as String) == PackageManager.PERMISSION_GRANTED
        25 -> {
            // [context] is the attachment; the player view gets a player on its URL the first time.
            val view = argument as PlayerView
            val url = (context as BranelorAttachment).url
            if (view.player == null && !url.isNullOrEmpty()) {
                view.player = ExoPlayer.Builder(view.context).build().apply {
                    setMediaItem(MediaItem.fromUri(url))
                    prepare()
                }
            }
            Unit
        }
        else -> throw IllegalStateException("Bp.f_2 has no body of kind $kind")
    }
}
