/*
 * Holds restart lambdas. Each class captures one composable's arguments as untyped fields and,
 * when invoked with a composer, casts them back and calls that composable again. The captured
 * changed flags get the force bit through or 1 and then pass through updateChangedFlags. Where an
 * Int follows the flags, it is handed on as is, in the place Compose keeps for its defaults mask.
 * Classes serving two composables choose by one captured Int and throw IllegalStateException on
 * any other value. The Int given to invoke is ignored, and each invoke returns Unit for its Any?
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (Dp).
package Dp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass
import X9.W0_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.ui.Modifier

/** The restart of ChatComposables.ChannelFilesScreen (shrunk to Dp.i0_2): runs it again with the same arguments. */
class i0_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Arguments are cast in parameter order. a3 must be a String and a4 a non-null Modifier,
        // or the cast throws before the screen runs. a6 holds the flags.
        ChatComposablesClass.ChannelFilesScreen(a0 as bt.a_2, a1 as bt.l_2<Any?, Any?>, a2 as bt.l_2<Any?, Any?>, a3 as String, a4 as Modifier, a5 as W0_2?, composer, updateChangedFlags((a6 as Int) or 1))
        return Unit
    }
}

/** The restart of ChatComposables.LeadingIconButton / TrailingIconButton (shrunk to Dp.L_2, by kind): runs it again with the same arguments. */
class L_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?) : Function2<Composer, Int, Any?> {
    /**
     * Both bodies share one field layout, so only the composable called differs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // a2 is the choice: 0 gives the leading button, 1 the trailing one.
        when (a2 as Int) {
            // a0 is the flags word and a1 the value after it. For example, a0 = 6 becomes 6 or 1 =
            // 7 before updateChangedFlags.
            0 -> ChatComposablesClass.LeadingIconButton(a3 as bt.a_2, a4 as Modifier, composer, updateChangedFlags((a0 as Int) or 1), a1 as Int)
            1 -> ChatComposablesClass.TrailingIconButton(a3 as bt.a_2, a4 as Modifier, composer, updateChangedFlags((a0 as Int) or 1), a1 as Int)
            else -> throw IllegalStateException("Dp.L_2 has no body of kind $a2")
        }
        return Unit
    }
}

/** The restart of ChatComposables.MediaGalleryFooter (shrunk to Dp.N_2): runs it again with the same arguments. */
class N_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?, private val a9: Any?, private val a10: Any?, private val a11: Any?, private val a12: Any?, private val a13: Any?, private val a14: Any?, private val a15: Any?) : Function2<Composer, Int, Any?> {
    /**
     * The unchecked casts to generic types such as bt.l_2<Any?, Any?> check only the raw type, so
     * a callback of the wrong shape fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Fifteen arguments, then a15 as the flags. a8 must hold a boxed Float and a9 and a10
        // boxed Longs: as unboxes but does not convert, so an Int stored there throws
        // ClassCastException.
        ChatComposablesClass.MediaGalleryFooter(a0 as List<*>, a1 as Int, a2 as Int, a3 as ConnectionState, a4 as Boolean, a5 as bt.l_2<Any?, Any?>, a6 as bt.l_2<Any?, Any?>, a7 as r0.p_2, a8 as Float, a9 as Long, a10 as Long, a11 as Dp.l_2, a12 as m0.b_2, a13 as m0.b_2, a14 as m0.b_2, composer, updateChangedFlags((a15 as Int) or 1))
        return Unit
    }
}

/** The restart of ChatComposables.MediaGalleryHeader (shrunk to Dp.J_2): runs it again with the same arguments. */
class J_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?, private val a9: Any?, private val a10: Any?, private val a11: Any?, private val a12: Any?, private val a13: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // a12 is the flags and a13 follows unchanged. a0 must be a non-null Message, while
        // MediaGalleryContent accepts a nullable User.
        ChatComposablesClass.MediaGalleryHeader(a0 as Message, a1 as ConnectionState, a2 as bt.a_2, a3 as bt.a_2, a4 as Modifier, a5 as Float, a6 as Long, a7 as Long, a8 as Dp.l_2, a9 as m0.b_2, a10 as m0.b_2, a11 as m0.b_2, composer, updateChangedFlags((a12 as Int) or 1), a13 as Int)
        return Unit
    }
}

/** The restart of ChatComposables.MediaGalleryTitle / MessageIconButton (shrunk to Dp.I_2, by kind): runs it again with the same arguments. */
class I_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // a5 chooses the body: 1 is MessageIconButton and 0 is MediaGalleryTitle. They read a1
        // differently, as a callback or as a ConnectionState, so the stored kind must match what
        // a1 holds.
        when (a5 as Int) {
            1 -> ChatComposablesClass.MessageIconButton(a0 as Message, a1 as bt.a_2, a2 as Modifier, composer, updateChangedFlags((a3 as Int) or 1), a4 as Int)
            0 -> ChatComposablesClass.MediaGalleryTitle(a0 as Message, a1 as ConnectionState, a2 as Modifier, composer, updateChangedFlags((a3 as Int) or 1), a4 as Int)
            else -> throw IllegalStateException("Dp.I_2 has no body of kind $a5")
        }
        return Unit
    }
}

/** The restart of ChatComposables.MediaGalleryPageIndicator (shrunk to Dp.H_2): the first commit's app.chat.ui2.ComposeHostContent. */
typealias H_2 = app.chat.ui2.ComposeHostContent

/** The restart of ChatComposables.MediaGalleryContent (shrunk to Dp.G_2): runs it again with the same arguments. */
class G_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?, private val a9: Any?, private val a10: Any?, private val a11: Any?, private val a12: Any?, private val a13: Any?, private val a14: Any?, private val a15: Any?, private val a16: Any?, private val a17: Any?, private val a18: Any?, private val a19: Any?, private val a20: Any?, private val a21: Any?, private val a22: Any?, private val a23: Any?, private val a24: Any?, private val a25: Any?, private val a26: Any?, private val a27: Any?) : Function2<Composer, Int, Any?> {
    /**
     * Only a2 (User?) and a4 (Attachment?) may be null; every other argument must be non-null and
     * of its type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Three flags words follow the composer. Only the first, a24, gets the force bit, since
        // Compose keeps that bit in the first word. a25 and a26 pass through updateChangedFlags
        // alone, and a27 comes after them unchanged.
        ChatComposablesClass.MediaGalleryContent(a0 as Message, a1 as ConnectionState, a2 as User?, a3 as Int, a4 as Attachment?, a5 as Boolean, a6 as Boolean, a7 as Boolean, a8 as bt.p_2<Any?, Any?, Any?>, a9 as bt.l_2<Any?, Any?>, a10 as Modifier, a11 as Dp.l_2, a12 as bt.a_2, a13 as bt.a_2, a14 as bt.l_2<Any?, Any?>, a15 as bt.l_2<Any?, Any?>, a16 as bt.l_2<Any?, Any?>, a17 as bt.a_2, a18 as bt.a_2, a19 as bt.a_2, a20 as m0.b_2, a21 as m0.b_2, a22 as m0.b_2, a23 as m0.b_2, composer, updateChangedFlags((a24 as Int) or 1), updateChangedFlags(a25 as Int), updateChangedFlags(a26 as Int), a27 as Int)
        return Unit
    }
}

/** The restart of ChatComposables.MediaGalleryScreen (shrunk to Dp.M_2): runs it again with the same arguments. */
class M_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?, private val a9: Any?, private val a10: Any?, private val a11: Any?, private val a12: Any?, private val a13: Any?, private val a14: Any?, private val a15: Any?, private val a16: Any?, private val a17: Any?, private val a18: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // Unlike J_2 and K_2, nothing follows the flags in a18.
        ChatComposablesClass.MediaGalleryScreen(a0 as pq.e_2, a1 as Int, a2 as bt.a_2, a3 as bt.p_2<Any?, Any?, Any?>, a4 as bt.l_2<Any?, Any?>, a5 as bt.l_2<Any?, Any?>, a6 as Modifier, a7 as Dp.l_2, a8 as bt.a_2, a9 as bt.l_2<Any?, Any?>, a10 as bt.l_2<Any?, Any?>, a11 as bt.a_2, a12 as bt.a_2, a13 as bt.a_2, a14 as m0.b_2, a15 as m0.b_2, a16 as m0.b_2, a17 as m0.b_2, composer, updateChangedFlags((a18 as Int) or 1))
        return Unit
    }
}

/** The restart of ChatComposables.OnlineActionButton (shrunk to Dp.K_2): runs it again with the same arguments. */
class K_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        // a1 must hold a boxed Boolean. a4 is the flags, and a5 is passed after it unchanged.
        ChatComposablesClass.OnlineActionButton(a0 as ConnectionState, a1 as Boolean, a2 as bt.a_2, a3 as Modifier, composer, updateChangedFlags((a4 as Int) or 1), a5 as Int)
        return Unit
    }
}
