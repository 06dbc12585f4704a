/*
 * Helpers the shrinker gathered under one holder name (Iq.a_2): V tells whether a message is the user's own, to
 * show it in the own-message colors when [highlightOwn] is on; H is a view's parent.
 */
package Iq

import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import android.view.ViewParent
import io.getstream.chat.android.models.Message

object a_2 {
    @JvmStatic
    fun V(message: Message, highlightOwn: Boolean, userId: String): Boolean = highlightOwn && message.user.id == userId

    @JvmStatic
    fun H(view: View): ViewParent? = view.parent

    /** A RUM resource's provider read from [json]: domain, name and type, each optional. */
    @JvmStatic
    fun A(json: com.google.gson.JsonObject): Ih.ResourceProvider = Ih.ResourceProvider(
        json.get("domain")?.asString,
        json.get("name")?.asString,
        json.get("type")?.asString,
    )

    /**
     * The Rooms session-expired notice: while [event] is triggered, a dialog says the session expired; its button
     * runs [onAction] (a suspend lambda, in the composition's scope) and the dialog closes through [onDismiss].
     */
    @JvmStatic
    fun d(event: de.palm.composestateevents.StateEvent, onDismiss: bt.a_2, onAction: bt.l_2<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            if (event is de.palm.composestateevents.StateEvent.Triggered) {
                val scope = androidx.compose.runtime.rememberCoroutineScope()
                androidx.compose.material3.AlertDialog(
                    onDismissRequest = { onDismiss.invoke() },
                    confirmButton = {
                        androidx.compose.material3.TextButton(onClick = {
                            onDismiss.invoke()
                            scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { onAction.invoke(it) } }
                        }) { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.dialog_accept)) }
                    },
                    title = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.session_expired_title)) },
                    text = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.session_expired_message)) },
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A one-shot event with content (compose-state-events' EventEffect): when [event] is triggered, [onAction] (a
     * suspend lambda) gets its content, then [onConsumed] marks it handled.
     */
    @JvmStatic
    fun e(event: de.palm.composestateevents.StateEventWithContent<*>, onConsumed: bt.a_2, onAction: bt.p_2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.runtime.LaunchedEffect(event) {
                if (event is de.palm.composestateevents.StateEventWithContentTriggered<*>) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { onAction.invoke(event.content, it) }
                    onConsumed.invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }
}
