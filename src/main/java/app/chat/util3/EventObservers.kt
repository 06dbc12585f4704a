/*
 * What Kotlin screens call as app.chat.util3.ChatUtilsKt (the rewards screen's observeEvents): a value under that name,
 * so the JVM class app.chat.util3.ChatUtilsKt stays the facade of the left-out ChatUtilsKt.kt that Java callers name.
 * observeEvents hands a screen state's one-shot event to [onAction] (a suspend lambda over its content), then marks it
 * consumed through [onConsumed] (compose-state-events' EventEffect, Iq.a_2.e).
 */
package app.chat.util3

import androidx.compose.runtime.Composer
import de.palm.composestateevents.StateEventWithContent

object EventObservers {
    @Suppress("UNCHECKED_CAST")
    fun observeEvents(event: StateEventWithContent<*>, onConsumed: Function0<*>, onAction: bt.p_2<*, *, *>, composer: Composer) =
        Iq.a_2.e(event, object : bt.a_2 {
            override fun invoke(): Any? = onConsumed()
        }, onAction as bt.p_2<Any?, Any?, Any?>, composer)
}

val ChatUtilsKt: EventObservers get() = EventObservers
