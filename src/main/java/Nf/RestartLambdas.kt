@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (Nf).
package Nf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.chat.compose.ChatComposablesClass
import androidx.compose.ui.Modifier

/** The restart of ChatComposables.GlideImage (shrunk to Nf.f_2, by kind): runs it again with the same arguments. */
class f_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?, private val a9: Any?, private val a10: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        when (a10 as Int) {
            0 -> ChatComposablesClass.GlideImage(a0 as String?, a1 as String?, a2 as Modifier, a3 as ContentScale, a4 as ColorFilter?, a5 as Nf.x_2?, a6 as Nf.x_2?, composer, updateChangedFlags((a8 as Int) or 1), a9 as Int)
            1 -> ChatComposablesClass.GlideImage(a0 as String?, a1 as String?, a2 as Modifier, a3 as ContentScale, a4 as ColorFilter?, a5 as Nf.x_2?, a6 as Nf.x_2?, composer, updateChangedFlags((a8 as Int) or 1), a9 as Int)
            else -> throw IllegalStateException("Nf.f_2 has no body of kind $a10")
        }
        return Unit
    }
}

/** The restart of ChatComposables.GlideSubcomposition (shrunk to Nf.h_2): runs it again with the same arguments. */
class h_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.GlideSubcomposition(a0, a1 as Modifier, a2 as bt.l_2<Any?, Any?>, a3 as m0.b_2, composer, updateChangedFlags((a4 as Int) or 1), a5 as Int)
        return Unit
    }
}
