@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Shrunk members util.ChatUtilsKt calls on library and app classes, joined to what they stand for: the composer's c
 * (changed, for a Float); r0.a_2.d for a modifier that may be null; A.A_2.p (a
 * node's content, then the node's end); Bp.c0_2.b (a Canvas drawing with a DrawScope lambda); Bp.Z_2.E (the check
 * icon); a BoxScope's a (align); a view-model owner's i (its default creation extras); a packed color's a and the
 * packed white (y0.q_2.e); the grey of an unselected tab (B6.c_2.b); the chat theme colors' a (main text) and l
 * (the accent of a loading indicator) as packed colors.
 */
package util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materialize
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import io.getstream.chat.android.compose.ui.theme.StreamColors

internal fun Composer.c(value: Float): Boolean = changed(value)

internal fun r0.a_2.d(composer: Composer, modifier: Modifier?): Modifier = composer.materialize(modifier ?: Modifier)

internal fun A.A_2.p(changed: Int, content: m0.b_2, composer: Composer, isNode: Boolean) {
    content.invoke(composer, changed)
    if (isNode) composer.endNode()
}

internal fun Bp.c0_2.b(changed: Int, onDraw: bt.l_2<Any?, Any?>, composer: Composer, modifier: Modifier) {
    val body: @Composable () -> Unit = { Canvas(modifier) { onDraw.invoke(this) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

internal fun Bp.Z_2.E(): ImageVector = Icons.Filled.Check

internal fun BoxScope.a(modifier: Modifier?, alignment: Alignment): Modifier = with(this) { (modifier ?: Modifier).align(alignment) }

internal fun HasDefaultViewModelProviderFactory.i(): CreationExtras = defaultViewModelCreationExtras

internal val Color.a: Long get() = value.toLong()

internal val Color.Companion.e: Long get() = White.value.toLong()

internal val B6.c_2.b: Long get() = Color(0xFF9E9E9E).value.toLong()

internal val StreamColors.a: Long get() = textHighEmphasis.value.toLong()

internal val StreamColors.l: Long get() = primaryAccent.value.toLong()
