@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
/*
 * Glide's compose integration under the shrunk names app.chat.compose.ChatComposables' GlideImage and
 * GlideSubcomposition use (Nf): x_2 a placeholder, B_2 a request's state (z_2.a loading), w_2 the subcomposition's
 * scope, C_2 the listener that keeps a subcomposition's state and painter, l_2.a the glide node modifier, e_2.B and
 * g_2.B the identity request transform.
 */
package Nf

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.GlideSubcompositionScopeImpl
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.integration.compose.RequestListener
import com.bumptech.glide.integration.compose.RequestState
import com.bumptech.glide.integration.compose.glideNode

typealias x_2 = Placeholder

typealias B_2 = RequestState

/** The subcomposition's scope for [painter] (none yet: an empty one) and [state] (none yet: loading). */
fun w_2(painter: Painter?, state: RequestState?): com.bumptech.glide.integration.compose.GlideSubcompositionScope =
    GlideSubcompositionScopeImpl(painter ?: androidx.compose.ui.graphics.painter.ColorPainter(androidx.compose.ui.graphics.Color.Transparent), state ?: RequestState.Loading)

object z_2 {
    @JvmField
    val a: RequestState = RequestState.Loading
}

/** The request left as it is. */
private val identity = bt.l_2<Any?, Any?> { it }

object e_2 {
    @JvmField
    val B: bt.l_2<Any?, Any?> = identity
}

object g_2 {
    @JvmField
    val B: bt.l_2<Any?, Any?> = identity
}

/** Keeps the state and the painter of a subcomposition's request as the glide node reports them. */
class C_2(private val state: MutableState<Any?>, private val painter: MutableState<Any?>) : RequestListener {
    override fun onStateChanged(model: Any?, painter: Painter?, requestState: RequestState) {
        state.value = requestState
        this.painter.value = painter
    }
}

object l_2 {
    /** The glide node on [modifier]: [listener] hears each state change (the last argument marks the defaults). */
    @JvmStatic
    fun a(
        modifier: Modifier,
        request: RequestBuilder<*>,
        contentDescription: String?,
        contentScale: ContentScale?,
        alpha: Float?,
        colorFilter: ColorFilter?,
        listener: Any?,
        defaults: Int,
    ): Modifier = modifier.glideNode(
        request as RequestBuilder<Drawable>, contentDescription, null, contentScale, alpha, colorFilter, null,
        listener as RequestListener?, null, null, null,
    )
}
