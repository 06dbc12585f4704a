/*
 * Composes image content from the painter that p1.a yields. Each branch sits between composer.Z,
 * with its own constant, and composer.p(false).
 */
package app.actions

import app.chat.ui4.ChatUiUtils

// Content of a StreamAsyncImage: a placeholder while no painter is available, else the image at its aspect ratio.
class AsyncImageContent : Function4<G.x_2, Y4.g_2, e0.k_2, Int, Unit> {
    override fun invoke(p0: G.x_2, p1: Y4.g_2, p2: e0.k_2, p3: Int) {
        val painter = p1.a()
        val modifier = r0.p_2.b
        if (painter == null) {
            val composer = p2 as e0.o_2
            composer.Z(1051672572)
            ChatUiUtils.ImagePlaceholder(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), composer, 6)
            composer.p(false)
        } else {
            val composer = p2 as e0.o_2
            composer.Z(1051817652)
            val size = painter.h()
            // The first measure of the painter size is divided by the second, so 200 by 100 gives
            // 2.0; a zero second measure gives an infinite or NaN ratio under float division.
            val aspectRatio = x0.f_2.d(size) / x0.f_2.b(size)
            H0.c_2.g(
                painter,
                null,
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), aspectRatio, false),
                null,
                N0.j_2.c,
                0.0f,
                null,
                composer,
                24624,
                104
            )
            composer.p(false)
        }
    }
}
