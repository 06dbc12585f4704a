/*
 * Builds the Glide subcomposition body, which picks what to draw from the request state: the
 * loaded painter on success, otherwise a placeholder resource or the caller's fallback content.
 * Whichever image is shown gets the same description, scale and alpha.
 */
package app.htmltext

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcompositionScope
import com.bumptech.glide.integration.compose.RequestState

@OptIn(ExperimentalGlideComposeApi::class)
fun GlideSubcompositionContent(
    description: String?,
    contentScale: ContentScale,
    alpha: Float,
    placeholderResId: Int?,
    content: @Composable () -> Unit
): @Composable GlideSubcompositionScope.() -> Unit = {
    when (state) {
        is RequestState.Success -> {
            val modifier = Modifier
                .fillMaxSize()
            Image(
                painter = painter,
                contentDescription = description,
                modifier = modifier,
                contentScale = contentScale,
                alpha = alpha,
            )
        }

        // Loading and failure share one branch, so a failed load looks the same as one that is
        // still in progress.
        RequestState.Loading, RequestState.Failure -> {
            // A placeholder resource wins over the fallback content, which is shown only when no
            // resource id is given.
            if (placeholderResId != null) {
                // The placeholder gets no size modifier, so it draws at its own intrinsic size,
                // while the loaded image and the fallback box fill the available space.
                Image(
                    painter = painterResource(placeholderResId),
                    contentDescription = description,
                    modifier = Modifier,
                    contentScale = contentScale,
                    alpha = alpha,
                )
            } else {
                val modifier = Modifier
                    .fillMaxSize()
                Box(modifier = modifier) {
                    content()
                }
            }
        }
    }
}
