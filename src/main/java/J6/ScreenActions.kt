/*
 * The main screen's one-shot actions (util.ScreenContent) under their shrunk names, each the body of a suspend lambda
 * (its last argument the continuation): q_2 opens the push target the state holds; r_2 opens the class detail
 * (messages); s_2, the session-expired dialog's action, tells the user on the snackbar to sign in again.
 */
package J6

import android.content.Context
import app.snackbar.SnackbarHostController
import com.branelor.app.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class q_2(private val onNavigate: bt.l_2<Any?, Any?>, private val completion: Continuation<*>?) : bt.p_2<Any?, Any?, Any?> {
    override fun invoke(target: Any?, continuation: Any?): Any? {
        onNavigate.invoke(target)
        return Unit
    }
}

class r_2(private val onNavigate: bt.a_2, private val completion: Continuation<*>?) : bt.l_2<Any?, Any?> {
    override fun invoke(continuation: Any?): Any? {
        onNavigate.invoke()
        return Unit
    }
}

class s_2(
    private val controller: SnackbarHostController,
    private val context: Context,
    private val completion: Continuation<*>?,
) : bt.l_2<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        val message = context.getString(R.string.session_expired_message)
        val show: suspend () -> Any? = { controller.showSnackbar(message, app.snackbar.SnackbarType.Error) }
        val result = (show as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)
        return if (result === COROUTINE_SUSPENDED) result else Unit
    }
}
