/*
 * Helpers the shrinker gathered under one holder name (qj.a_2): the M2 theme values read in a composer (R colors,
 * T type scale), the composition's resources (c0), a semantics lookup (S), JSON parsing (Z) and the video player (h).
 */
package qj

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonElement
import com.google.gson.JsonParser

object a_2 {
    /** MaterialTheme.colors in [composer]. */
    @JvmStatic
    fun R(composer: Composer): U.f0_2 = composer.consume(U.h0_2.a)

    /** MaterialTheme.typography in [composer]. */
    @JvmStatic
    fun T(composer: Composer): U.I2_2 = composer.consume(U.J2_2.b)

    /** The resources of the composition's context. */
    @JvmStatic
    fun c0(composer: Composer): Resources {
        val body: @Composable () -> Resources = { androidx.compose.ui.platform.LocalContext.current.resources }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, Resources>).invoke(composer, 0)
    }

    /** The value of [key] in [config], or null when it is not set. */
    @JvmStatic
    fun <T> S(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)

    /** [json] parsed into a JSON tree. */
    @JvmStatic
    fun Z(json: String): JsonElement = JsonParser.parseString(json)

    /**
     * ChatUtils.VideoPlayerView(videoUrl, autoPlay, onPlaybackError, modifier, thumbnailUrl) drawn into [composer]
     * (a null modifier is Modifier).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun h(
        videoUrl: String?,
        autoPlay: Boolean,
        onPlaybackError: () -> Unit,
        modifier: androidx.compose.ui.Modifier?,
        thumbnailUrl: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.chat.util6.ChatUtils.VideoPlayerView(
                videoUrl, autoPlay, onPlaybackError, modifier ?: androidx.compose.ui.Modifier, thumbnailUrl,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
