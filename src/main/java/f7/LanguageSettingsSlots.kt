/*
 * Pieces of util.Language_Settings under their shrunk names (f7): f_2.b the top bar's title slot (empty: the screen
 * names no title); m_2 the close signal's action (a suspend lambda): the screen closes; o_2 the error's action (a
 * suspend lambda over the error's content): its message (a string resource or a text) goes to onShowError.
 */
package f7

import android.content.Context
import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation

object f_2 {
    @JvmField
    val b: (Composer, Int) -> Unit = { _, _ -> }
}

class m_2(private val onCloseScreen: bt.a_2, private val completion: Continuation<*>?) : bt.l_2<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        onCloseScreen.invoke()
        return Unit
    }
}

class o_2(private val onShowError: bt.l_2<Any?, Any?>, private val context: Context, private val completion: Continuation<*>?) :
    bt.p_2<Any?, Any?, Any?> {
    override fun invoke(error: Any?, continuation: Any?): Any? {
        onShowError.invoke(if (error is Int) context.getString(error) else error.toString())
        return Unit
    }
}
