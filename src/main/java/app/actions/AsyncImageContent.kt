/*
 * Composes image content from the painter that p1.a yields. Each branch sits between composer.Z,
 * with its own constant, and composer.p(false).
 */
package app.actions

import app.chat.ui4.ChatUiUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth

// Content of a StreamAsyncImage: a placeholder while no painter is available, else the image at its aspect ratio.
class AsyncImageContent : Function4<androidx.compose.foundation.layout.BoxScope, coil3.compose.AsyncImagePainter.State, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p0: androidx.compose.foundation.layout.BoxScope, p1: coil3.compose.AsyncImagePainter.State, p2: androidx.compose.runtime.Composer, p3: Int) {
        val painter = p1.a()
        val modifier = androidx.compose.ui.Modifier
        if (painter == null) {
            val composer = p2 as androidx.compose.runtime.Composer
            composer.startReplaceGroup(1051672572)
            ChatUiUtils.ImagePlaceholder(modifier.fillMaxSize(1.0f), composer, 6)
            composer.endReplaceGroup()
        } else {
            val composer = p2 as androidx.compose.runtime.Composer
            composer.startReplaceGroup(1051817652)
            val size = painter.h()
            // The first measure of the painter size is divided by the second, so 200 by 100 gives
            // 2.0; a zero second measure gives an infinite or NaN ratio under float division.
            val aspectRatio = x0.f_2.d(size) / x0.f_2.b(size)
            H0.c_2.g(
                painter,
                null,
                androidx.compose.foundation.layout.a_2.d(modifier.fillMaxWidth(1.0f), aspectRatio, false),
                null,
                N0.j_2.c,
                0.0f,
                null,
                composer,
                24624,
                104
            )
            composer.endReplaceGroup()
        }
    }
}
